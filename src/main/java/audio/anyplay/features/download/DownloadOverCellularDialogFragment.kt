package audio.anyplay.features.download

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import audio.anyplay.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * onDownload can't be kept in the arguments: the dialog that the framework rebuilds after a rotation
 * or a restore, through the empty constructor that the default gives, only closes and saves "Always".
 */
class DownloadOverCellularDialogFragment(val onDownload: () -> Unit = {}) : AppCompatDialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = MaterialAlertDialogBuilder(requireContext())
    builder.setTitle(R.string.download_alert_title)
    builder.setMessage(R.string.download_alert_message)
    // Only this button writes 0 under "download_over_cellular" in the "anyplay" preferences,
    // before the download starts.
    builder.setPositiveButton(R.string.download_alert_action_always) { _, _ ->
      with(builder.context.getSharedPreferences(DownloadsSettingsDialogFragment.PREFERENCES, Context.MODE_PRIVATE).edit()) {
        putInt(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR, DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ALWAYS)
        apply()
      }
      onDownload()
      dismiss()
    }
    // Starts the download once without saving any preference.
    builder.setNeutralButton(R.string.download_alert_action_this_time) { _, _ ->
      onDownload()
      dismiss()
    }
    // Cancel only dismisses; onDownload is never called.
    builder.setNegativeButton(R.string.cmn_cancel) { _, _ ->
      dismiss()
    }
    return builder.create()
  }
}
