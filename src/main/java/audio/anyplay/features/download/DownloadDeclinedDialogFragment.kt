package audio.anyplay.features.download

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf

import audio.anyplay.R
import audio.anyplay.common.extensions.extraNotNull

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * limit is formatted into the download_limits_reached string as its only argument. It is kept in the
 * arguments, so the dialog that the framework rebuilds after a rotation or a restore shows it too.
 */
class DownloadDeclinedDialogFragment() : AppCompatDialogFragment() {
	constructor(limit: Int) : this() {
		arguments = bundleOf(LIMIT to limit)
	}

	val limit: Int by extraNotNull(LIMIT)

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder = MaterialAlertDialogBuilder(requireContext())
		builder.setMessage(
			getString(R.string.download_limits_reached, limit)
		)
			.setPositiveButton(R.string.cmn_ok) { dialogInterface, i -> dismiss() }

		return builder.create()
	}

	companion object {
		private const val LIMIT = "limit"
	}
}
