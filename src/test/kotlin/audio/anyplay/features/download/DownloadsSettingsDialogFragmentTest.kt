package audio.anyplay.features.download

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsSettingsDialogFragmentTest {

    @Test
    fun choiceIsStoredAsItsPositionAndClosesTheDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DownloadsSettingsDialogFragment()
        fragment.show(activity.supportFragmentManager, "settings")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = fragment.dialog as AlertDialog
        assertEquals(3, dialog.listView.adapter.count)
        dialog.listView.performItemClick(null, DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_NEVER, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val preferences = activity.getSharedPreferences(DownloadsSettingsDialogFragment.PREFERENCES, Context.MODE_PRIVATE)
        assertEquals(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_NEVER,
            preferences.getInt(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR, -1))
        assertFalse(dialog.isShowing)
    }
}
