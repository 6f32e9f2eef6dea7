/*
 * Checks that the premium banner comes back only after the Remote Config paywall interval has
 * passed since lastBannerAccess. Firebase starts and Remote Config is fetched and activated as the
 * app does it. Then shouldShowPremiumBanner is asked once at 23 hours and once at 25 hours after
 * the last access.
 */
package audio.anyplay.domain.profile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumBannerRemoteConfigTest {

    @Test
    fun bannerReturnsOnlyAfterTheShippedPaywallFrequency() {
        // As AnyplayApp starts them: Firebase, then Remote Config fetched and activated.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        Firebase.remoteConfig.fetchAndActivate()

        // res/xml/remote_config_defaults.xml ships paywall_show_frequency = 1440 minutes.
        val profile = AnyplayProfile(1, "Ann", "Lee", null, null, null, null, null, "email", "ann@example.com",
            false, null, null, null, null, false, null, null, Instant.now().minus(Duration.ofHours(23)),
            "rc-1", false, Instant.now(), null, null)
        // With 1440 minutes, an access 23 hours (1380 minutes) ago is too recent, so no banner
        // shows. Moving it to 25 hours (1500 minutes) ago passes the limit.
        assertFalse(profile.shouldShowPremiumBanner())
        profile.lastBannerAccess = Instant.now().minus(Duration.ofHours(25))
        assertTrue(profile.shouldShowPremiumBanner())
    }
}
