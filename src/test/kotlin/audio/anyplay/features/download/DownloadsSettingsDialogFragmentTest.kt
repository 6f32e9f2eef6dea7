/*
 * Checks the download settings dialog and the two download dialogs on a bare AppCompatActivity
 * under Robolectric. Each test shows a DialogFragment and idles the main looper so the fragment
 * transaction runs. It then acts on the AlertDialog the fragment built. Results are read back from
 * the SharedPreferences file named by DownloadsSettingsDialogFragment.PREFERENCES. The second test
 * recreates the activity before touching its dialogs, so the restored fragments must rebuild their
 * own dialogs.
 */
package audio.anyplay.features.download

import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import audio.anyplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application stands in for the app's own, so no app start-up runs and the fragments work
 * without the rest of the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsSettingsDialogFragmentTest {

    @Test
    fun choiceIsStoredAsItsPositionAndClosesTheDialog() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // show dialogs at once.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DownloadsSettingsDialogFragment()
        // show() only commits a transaction, and the dialog does not exist until the main looper
        // runs it on the next line.
        fragment.show(activity.supportFragmentManager, "settings")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.dialog as AlertDialog
        // The list offers three choices.
        assertEquals(3, dialog.listView.adapter.count)
        // The row is clicked at the position equal to the NEVER constant, so the check only holds
        // if the stored value is the row's index.
        dialog.listView.performItemClick(null, DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_NEVER, 0)
        // The click handler, the preference write and the dismiss are posted; idling runs them
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        val preferences = activity.getSharedPreferences(DownloadsSettingsDialogFragment.PREFERENCES, Context.MODE_PRIVATE)
        // The default of -1 makes "never written" fail, instead of matching a stored value.
        assertEquals(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_NEVER,
            preferences.getInt(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR, -1))
        assertFalse(dialog.isShowing)
    }

    /**
     * Rotation destroys both dialog fragments and restores them by tag, so their arguments must
     * survive without the constructor calls made below.
     */
    @Test
    fun declinedAndCellularDialogsAreRebuiltAfterARotation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The limit 3 goes into the constructor; after recreation the message must still be
        // formatted with 3.
        DownloadDeclinedDialogFragment(3).show(controller.get().supportFragmentManager, "download_declined")
        // The confirm callback is an empty lambda, so the preference asserted below comes from the
        // dialog's own positive-button handling.
        DownloadOverCellularDialogFragment {}.show(controller.get().supportFragmentManager, "confirm_download")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() rebuilds the activity, and its fragment manager re-adds both dialog fragments
        // under the same tags.
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Local helper: finds a restored fragment by tag and casts its rebuilt dialog. The cast
        // fails if the fragment is missing or not a DialogFragment.
        fun dialog(tag: String) = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        assertEquals(activity.getString(R.string.download_limits_reached, 3),
            dialog("download_declined").findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Positive on the cellular confirmation must store ALWAYS, read back below with the same
        // -1 default.
        dialog("confirm_download").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ALWAYS,
            activity.getSharedPreferences(DownloadsSettingsDialogFragment.PREFERENCES, Context.MODE_PRIVATE)
                .getInt(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR, -1))
    }
}
