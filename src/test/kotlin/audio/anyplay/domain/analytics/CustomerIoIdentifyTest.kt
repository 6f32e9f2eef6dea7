package audio.anyplay.domain.analytics

import audio.anyplay.features.AppStart
import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import audio.anyplay.domain.profile.AnyplayProfile
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import io.branch.referral.Branch
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.model.Region
import java.time.Instant
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerIoIdentifyTest {

    @Test
    fun signedInUserIsIdentifiedToCustomerIoByRevenueCatId() {
        // As AnyplayApp starts them: Firebase, Branch, Customer.io.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        Branch.getAutoInstance(app)
        // Segment keeps one client per process; another test may have built AnalyticsService's.
        AppStart.resetSegment()
        CustomerIO.Builder(siteId = "site", apiKey = "key", appContext = app).setRegion(Region.EU).build()

        val profile = AnyplayProfile(7, "Ann", "Lee", null, null, null, null, null, "email", "ann@example.com",
            false, null, null, null, null, false, null, null, null, "rc-7", false, Instant.now(), null, null)
        AnalyticsService(app).setUserId(7, profile)

        val event = JSONObject(ShadowLog.getLogsForTag("CustomerIO").single().msg)
        assertEquals("identify", event.getString("name"))
        assertEquals("event", event.getString("type"))
        assertEquals("rc-7", event.getJSONObject("data").getString("id"))
    }
}
