/*
 * Builds the signed-in app against the stub backend for each test, then drives MainActivity from
 * outside. It switches the shadow network's transports and calls its callbacks, swaps the billing
 * customer's info and cycles pause and resume, hands link parameters to onInitFinished and a nav
 * deep link to onNewIntent, plays a book four times and broadcasts an install status. After each
 * step SignedInApp.waitFor runs the main looper until the screen or destination shows the expected
 * result, failing after 20 s. The After step closes the app, which stops it and the stub server.
 */
package audio.anyplay.core

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.navigation.NavController
import androidx.test.platform.app.InstrumentationRegistry
import audio.anyplay.R
import audio.anyplay.features.my.viewsWithText
import audio.anyplay.features.player.PlayerViewModel
import com.google.android.play.core.install.model.InstallStatus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import audio.anyplay.features.title.details.TitleDetailFragmentArgs
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import java.util.Date
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** MainActivity's own duties: its banners, the links it is opened with, Play's update and review answers. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // Play Core keeps one AppUpdateManager per process, its install listener on the first test's
    // Application; a new one for this test's Application.
    private val app = run {
        Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza").apply { isAccessible = true }.set(null, null)
        SignedInApp()
    }
    private val activity = app.activity

    @After
    fun stop() = app.close()

    /**
     * Reads an argument of the back stack's top entry; it is null while there is no entry or no
     * such argument, so the waits below keep polling until the destination carries it.
     */
    private fun argument(name: String) = app.nav.currentBackStackEntry?.arguments?.get(name)

    @Test
    fun offlineBannerFollowsTheConnectionAndABillingIssueShowsItsBanner() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetwork
        val shadow = shadowOf(connectivity)
        fun connect(vararg transports: Int) {
            // With no transports the capabilities are left empty and every registered callback
            // gets onLost; with any transport they are set and each callback gets onAvailable.
            // network!! throws if the shadow reports no active network.
            shadow.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also { c -> transports.forEach { shadowOf(c).addTransportType(it) } })
            shadow.networkCallbacks.forEach { if (transports.isEmpty()) it.onLost(network!!) else it.onAvailable(network!!) }
        }
        connect()
        app.waitFor { activity.binding!!.connectionMessage.visibility == View.VISIBLE }
        connect(NetworkCapabilities.TRANSPORT_WIFI)
        app.waitFor { activity.binding!!.connectionMessage.visibility == View.GONE }

        // The store reports that the renewal payment failed; the app looks again when it comes back to the front.
        val failing = EntitlementInfo("Subscription", true, true, PeriodType.NORMAL, Date(), Date(), null, Store.PLAY_STORE, "monthly", null, Date())
        // The entitlement is built like buyPremium's except that its last argument is a Date
        // instead of null.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(mapOf("Subscription" to failing)), setOf("monthly"), null)
        // Pausing and resuming makes the activity's resume path run again, so the replaced
        // customer info is read and billingIssue must become visible.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnResume(activity) }
        app.waitFor { activity.binding!!.billingIssue.visibility == View.VISIBLE }
    }

    @Test
    fun branchLinkParamsAndNavDeepLinksOpenTheirScreens() {
        // Each wait checks both the destination and its id argument, so a screen opened with a
        // different id keeps the test waiting until it times out.
        activity.onInitFinished(JSONObject("""{"+clicked_branch_link": true, "audiobook": {"id": 1003}}"""), null)
        app.waitFor { app.nav.currentDestination?.id == R.id.titleDetailFragment && argument("audiobookId") == 1003 }
        activity.onInitFinished(JSONObject("""{"+clicked_branch_link": true, "playlist": {"id": 501}}"""), null)
        app.waitFor { app.nav.currentDestination?.id == R.id.playlistFragment && argument("playlistId") == 501 }
        activity.onInitFinished(JSONObject("""{"+clicked_branch_link": true, "playlistgroup": {"id": 601}}"""), null)
        app.waitFor { app.nav.currentDestination?.id == R.id.playlistGroupDetailFragment && argument("playlistGroupId") == 601 }

        // The last intent of the built task stack targets titleDetailFragment with book 1002; it
        // goes to the running activity through onNewIntent, not a fresh start.
        val link = app.nav.createDeepLink().setDestination(R.id.titleDetailFragment).setArguments(TitleDetailFragmentArgs(1002, null).toBundle())
            .createTaskStackBuilder().intents.last()
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link)
        app.waitFor { app.nav.currentDestination?.id == R.id.titleDetailFragment && argument("audiobookId") == 1002 }

        // A user token leads to promoFragment instead of a detail screen, and the same string must
        // arrive as its magicToken argument.
        activity.onInitFinished(JSONObject("""{"+clicked_branch_link": true, "user": {"token": "t0k3n"}}"""), null)
        app.waitFor { app.nav.currentDestination?.id == R.id.promoFragment }
        assertEquals("t0k3n", argument("magicToken"))
    }

    @Test
    fun fourthPlayAsksForARatingAndTheStoresDownloadedUpdateOffersARestart() {
        // Play's review service can't be reached here, so the app falls back to its own rating dialog.
        val player = activity.getViewModel<PlayerViewModel>()
        // playAudioBook is called four times for the same book 1001; the wait fails if the rating
        // dialog never becomes the current destination.
        repeat(4) { player.playAudioBook(1001) }
        app.waitFor { app.nav.currentDestination?.id == R.id.ratingDialogFragment }

        // The store's broadcast that a flexible update has been downloaded.
        app.app.sendBroadcast(Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS").putExtra("package.name", app.app.packageName)
            .putExtra("install.status", InstallStatus.DOWNLOADED).putExtra("error.code", 0).putExtra("bytes.downloaded", 1L).putExtra("total.bytes.to.download", 1L))
        // The broadcast names this app's package with status DOWNLOADED and 1 of 1 bytes; the test
        // then looks for the restart-for-update string among the views under the window's decor
        // view.
        app.viewsWithText({ activity.window.decorView }, app.app.getString(R.string.cmn_restart_for_update))
    }
}
