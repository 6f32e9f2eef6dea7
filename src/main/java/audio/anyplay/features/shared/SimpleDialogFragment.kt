/*
 * Shows a one-button Material alert whose message and optional title are string resource ids
 * delivered as navigation arguments. onCreateDialog builds the alert from those arguments, and
 * onCreateView makes it non-cancelable, so back presses and outside taps do not close it.
 */
package audio.anyplay.features.shared

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.navArgs

import audio.anyplay.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SimpleDialogFragment : AppCompatDialogFragment() {

    private val args by navArgs<SimpleDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        // A titleId of 0, the argument's default, leaves the dialog without a title, and any
        // positive id is used as a string resource.
        if (args.titleId > 0) {
            builder.setTitle(args.titleId)
        }
        builder.setMessage(args.messageId)
        // The empty listener adds no action, so the button only does its default of dismissing the
        // dialog, and that is the user's way to close it.
        builder.setPositiveButton(R.string.confirmation_dialog_positive_button) { _, _ -> }
        return builder.create()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setCancelable(false)
        return View(context)
    }

}
