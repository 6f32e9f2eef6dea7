/*
 * Shows a single-choice dialog for downloading over cellular data and preselects the stored
 * choice. On a tap it saves the chosen position to private shared preferences and closes.
 */
package audio.anyplay.features.download

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import audio.anyplay.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Dialog for choosing whether downloads may use cellular data
 */
class DownloadsSettingsDialogFragment: AppCompatDialogFragment() {

    companion object {
        const val PREFERENCES = "anyplay"
        const val PREFERENCE_DOWNLOAD_OVER_CELLULAR = "download_over_cellular"

        /**
         * The saved value is the tapped list position, so these constants must match the item
         * order in profile_settings_downloads_options.
         */
        const val PREFERENCE_DOWNLOAD_OVER_CELLULAR_ALWAYS = 0
        const val PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK = 1
        const val PREFERENCE_DOWNLOAD_OVER_CELLULAR_NEVER = 2
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.profile_settings_downloads_over_cellular)

        // Any code reading this setting must open the same preferences file name.
        val sharedPreferences = builder.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        // With nothing stored yet, ASK (1) is checked.
        builder.setSingleChoiceItems(R.array.profile_settings_downloads_options,
            sharedPreferences.getInt(PREFERENCE_DOWNLOAD_OVER_CELLULAR, PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK)) { dialog, which ->
                val downloadsOverMobile = which

                // apply updates the in-memory preferences at once and writes to disk
                // asynchronously.
                sharedPreferences.edit().putInt(PREFERENCE_DOWNLOAD_OVER_CELLULAR, downloadsOverMobile).apply()

                // store the choice and close dialog
                dialog.dismiss()
            }

        return builder.create()
    }
}
