/*
 * Checks a signed-in user without premium. SubscriptionsManager comes from a Koin holding only the
 * network, subscription and analytics modules and is set up with a profile as on sign-in. It is
 * then asked for premium, for the offer list and for a purchase. The purchase must fail with a
 * PurchaseException that is not a user cancel, and isPremium stays false. stop ends Koin after
 * each test so the next startKoin finds none running.
 */
package audio.anyplay.domain.subscriptions

import audio.anyplay.features.AppStart
import android.Manifest
import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import audio.anyplay.domain.analytics.AnalyticsModule
import audio.anyplay.domain.profile.AnyplayProfile
import audio.anyplay.network.networkModule
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionsUnpaidTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun signedInUserIsNotPremiumSeesTheOffersAndIsRefusedAPurchase() = runBlocking {
        // An empty default handler keeps failures on background threads from ending the JVM during
        // the test.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Clears any Segment client an earlier test left, so the analytics module can build its
        // own.
        AppStart.resetSegment()
        val koin = startKoin { androidContext(app); modules(networkModule, subscriptionModule, AnalyticsModule) }.koin

        // As SessionManager does once a profile is signed in.
        val subscriptions = koin.get<SubscriptionsManager>()
        subscriptions.initUserSubscriptions(AnyplayProfile(3, "Ann", "Lee", null, null, null, null, null, "email",
            "ann@example.com", false, null, null, null, null, false, null, null, null, "rc-3", false, Instant.now(), null, null))

        assertFalse(subscriptions.hasPremium())
        // With no offering id, three products come back in the order monthly, quarterly, annual,
        // and the purchase tries the first of them.
        val offers = subscriptions.getOfferingProducts(offeringId = null)
        assertEquals(listOf("monthly", "quarterly", "annual"), offers.map { it.id })
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        // purchaseProduct suspends, so it runs in its own runBlocking inside the lambda that
        // assertThrows takes.
        val refused = assertThrows(PurchaseException::class.java) {
            runBlocking { subscriptions.purchaseProduct(activity, offers.first().extra) }
        }
        assertFalse(refused.userCancelled)
        assertFalse(subscriptions.isPremium.value)
    }
}
