package audio.anyplay.features.player

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.core.SignedInApp
import audio.anyplay.features.title.details.TitleDetailFragment
import audio.anyplay.player.LinkedMediaController
import audio.anyplay.player.LinkedMediaSession
import audio.anyplay.player.LinkedTransportControls
import com.google.android.exoplayer2.upstream.cache.Cache
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Play from a book's details: the service plays it, the mini player shows and pauses it, the full player skips forward, the media notification is posted. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinkedMediaSession::class, LinkedMediaController::class, LinkedTransportControls::class])
class PlayerScreenTest {
    private val app = SignedInApp()

    @After
    fun stop() {
        app.service.onDestroy()
        runCatching { GlobalContext.get().get<Cache>().release() }
        LinkedMediaSession.sessions.clear()
        app.close()
    }

    @Test
    fun bookPlayedFromItsDetailsShowsInTheMiniPlayerSkipsForwardAndPauses() {
        val now = Date()
        // Only a test makes the billing stand-in's customer paid.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(mapOf("premium" to EntitlementInfo("premium",
            true, true, PeriodType.NORMAL, now, now, null, Store.PLAY_STORE, "monthly", null, null))), setOf("monthly"), null)
        // On mobile data with validated internet (ExoPlayer's requirements ask for it).
        val connectivity = app.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val details = app.open<TitleDetailFragment>(ContentNavigationGraphDirections.openTitleDetailsFragment(1001))
        app.waitFor { details.titleDetailViewModel.audioBookState.value is ResourceState.Success }
        details.titleDetailViewModel.playAudiobook()

        val controller = app.service.mediaSession.controller
        app.waitFor { controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        val title = (details.titleDetailViewModel.audioBookState.value as ResourceState.Success).data.audiobook.title
        app.waitFor { app.activity.findViewById<TextView>(R.id.miniPlayerMediaTitle).text.toString() == title }
        assertEquals(1, shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        // Forward moves 15 s on, more than the clock has moved since.
        val (position, time) = controller.playbackState.position to SystemClock.elapsedRealtime()
        app.activity.findViewById<View>(R.id.playerForward).performClick()
        app.waitFor { controller.playbackState.position - position > SystemClock.elapsedRealtime() - time + 10_000 }

        app.activity.findViewById<View>(R.id.miniPlayerPausePlay).performClick()
        app.waitFor { controller.playbackState?.state == PlaybackStateCompat.STATE_PAUSED }
    }
}
