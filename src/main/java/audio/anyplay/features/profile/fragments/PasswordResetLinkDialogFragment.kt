package audio.anyplay.features.profile.fragments

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import audio.anyplay.R
import audio.anyplay.features.profile.PasswordResetViewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PasswordResetLinkDialogFragment(val email: String) : AppCompatDialogFragment() {

    /**
     * Shared with the hosting activity, so the send request reaches the same view model the screen
     * behind the dialog uses.
     */
    private val passwordResetViewModel by sharedViewModel<PasswordResetViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.profile_password_forgot)
        builder.setMessage(getString(R.string.profile_password_reset_message, email))
        builder.setPositiveButton(R.string.profile_password_send_link) { _, _ ->
            passwordResetViewModel.sendResetLink(email)
        }
        // Empty handler: the dialog just closes and no link is sent.
        builder.setNegativeButton(R.string.cmn_cancel) { _, _ -> }
        return builder.create()
    }
}
