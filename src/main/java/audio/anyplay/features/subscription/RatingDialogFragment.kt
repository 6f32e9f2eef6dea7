/*
 * Shows an alert asking the user for a rating that they can leave only by pressing a button. Yes
 * tries to open a store listing through a market URI, and Maybe later just closes the dialog.
 */
package audio.anyplay.features.subscription

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialogFragment

import audio.anyplay.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class RatingDialogFragment : AppCompatDialogFragment() {

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = MaterialAlertDialogBuilder(requireContext())

    builder.setTitle(R.string.rating_dialog_title)
    builder.setMessage(R.string.rating_dialog_message)
    builder.setPositiveButton(getString(R.string.cmn_yes)) { _, _ ->
      openPlayStore()
    }

    builder.setNegativeButton(R.string.dialog_maybe_later) { _, _ -> }

    return builder.create()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Blocks back presses and outside taps from dismissing the dialog, so only the two buttons
    // close it.
    setCancelable(false)
    return View(context)
  }


  override fun onStop() {
    super.onStop()
  }

  private fun openPlayStore() {
    val uri = Uri.parse("market://details?id=audio.anyplay.next")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
      // If no installed app handles the market URI, the ActivityNotFoundException is caught and
      // nothing else happens.
      startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
  }

}
