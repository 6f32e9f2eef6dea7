package audio.anyplay.features.download

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import audio.anyplay.R

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * limit is formatted into the download_limits_reached string as its only argument.
 */
class DownloadDeclinedDialogFragment(val limit: Int) : AppCompatDialogFragment() {
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder = MaterialAlertDialogBuilder(requireContext())
		builder.setMessage(
			getString(R.string.download_limits_reached, limit)
		)
			.setPositiveButton(R.string.cmn_ok) { dialogInterface, i -> dismiss() }

		return builder.create()
	}
}
