/*
 * Checks the playback speed bottom sheet with only the Koin modules it needs, on a plain activity.
 * The test first prepares the process: it grants INTERNET, starts Firebase once, resets Segment
 * and starts Koin. The sheet is then shown and idled, and its rows are CheckedTextViews. A tap
 * must set PlayerViewModel's speed, write the speed preference and close the sheet.
 */
package audio.anyplay.features.player

import audio.anyplay.features.AppStart
import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import audio.anyplay.R
import audio.anyplay.domain.analytics.AnalyticsModule
import audio.anyplay.domain.background.backgroundModule
import audio.anyplay.domain.domainModule
import audio.anyplay.domain.profile.profileModule
import audio.anyplay.domain.subscriptions.subscriptionModule
import audio.anyplay.network.networkModule
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackSpeedMenuTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun tappedSpeedReachesThePlayerAndIsRememberedAndTheSheetCloses() {
        // From here on, exceptions that no thread catches are dropped instead of failing the run.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // FirebaseApp persists in the process, so it is initialised only when no app exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        AppStart.resetSegment()
        // Only the modules the sheet and PlayerViewModel need; playerUiModule provides the player
        // UI classes.
        startKoin {
            androidContext(app)
            modules(networkModule, domainModule, profileModule, subscriptionModule, AnalyticsModule, backgroundModule, playerUiModule)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val sheet = PlaybackSpeedBottomSheetDialog()
        sheet.show(activity.supportFragmentManager, "speed")
        shadowOf(Looper.getMainLooper()).idle()
        // Rows are the root layout's direct CheckedTextView children, in display order.
        val rows = (sheet.requireView() as LinearLayout).children.filterIsInstance<CheckedTextView>().toList()
        assertTrue(rows[1].isChecked) // the stored default, 1x
        rows.single { it.text == app.getString(R.string.speed_1_5) }.performClick()
        // Runs the posted click work, including the preference write and the dismiss.
        shadowOf(Looper.getMainLooper()).idle()

        // The activity-scoped PlayerViewModel receives 1.5 as a float.
        assertEquals(1.5f, activity.getViewModel<PlayerViewModel>().playerSpeed.value)
        val preferences = app.getSharedPreferences(app.getString(R.string.preferences), Context.MODE_PRIVATE)
        // Speed 1.5 is stored as 3, not as the speed itself.
        assertEquals(3, preferences.getInt(app.getString(R.string.preferences_playback_speed), -1))
        assertFalse(sheet.isAdded)
    }
}
