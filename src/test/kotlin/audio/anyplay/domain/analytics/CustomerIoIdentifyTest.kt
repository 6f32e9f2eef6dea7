/*
 * Checks that signing a profile in through AnalyticsService identifies it to Customer.io by the
 * profile's "rc-7" field, not its numeric id. The SDKs start as the app starts them, setUserId
 * runs once, and the one line logged under the CustomerIO tag is read back as JSON.
 */
package audio.anyplay.domain.analytics

import audio.anyplay.features.AppStart
import android.app.Application
import audio.anyplay.domain.profile.AnyplayProfile
import io.branch.referral.Branch
import io.customer.sdk.CustomerIO
import java.time.Instant
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerIoIdentifyTest {

    @Test
    fun signedInUserIsIdentifiedToCustomerIoByRevenueCatId() {
        // As AnyplayApp starts them: Firebase, Branch, Customer.io.
        val app = AppStart.startSdks()

        // The numeric id is 7 and the twentieth argument is "rc-7". Only the second may appear as
        // the identify id, so the last assertion shows which one setUserId passes on.
        val profile = AnyplayProfile(7, "Ann", "Lee", null, null, null, null, null, "email", "ann@example.com",
            false, null, null, null, null, false, null, null, null, "rc-7", false, Instant.now(), null, null)
        AnalyticsService(app).setUserId(7, profile)

        // single() fails if nothing or more than one line was logged under the tag, so the test
        // also pins that exactly one event is sent.
        val event = JSONObject(ShadowLog.getLogsForTag("CustomerIO").single().msg)
        assertEquals("identify", event.getString("name"))
        assertEquals("event", event.getString("type"))
        assertEquals("rc-7", event.getJSONObject("data").getString("id"))
    }
}
