package audio.anyplay.features.player

import audio.anyplay.features.AppStart
import audio.anyplay.core.buyPremium
import android.app.NotificationManager
import android.support.v4.media.session.MediaControllerCompat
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Play from a book's details: the service plays it, the media notification is posted, the full player rewinds it, the mini player shows and pauses it. */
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
    fun bookPlayedFromItsDetailsShowsInTheMiniPlayerRewindsAndPauses() {
        buyPremium()
        AppStart.onMobileData(app.app)
        val details = app.open<TitleDetailFragment>(ContentNavigationGraphDirections.openTitleDetailsFragment(1001))
        app.waitFor { details.titleDetailViewModel.audioBookState.value is ResourceState.Success }
        details.titleDetailViewModel.playAudiobook()

        val controller = app.service.mediaSession.controller
        val states = mutableListOf<Int>()
        controller.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) { states += state!!.state }
        })
        app.waitFor { controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        val title = (details.titleDetailViewModel.audioBookState.value as ResourceState.Success).data.audiobook.title
        app.waitFor { app.activity.findViewById<TextView>(R.id.miniPlayerMediaTitle).text.toString() == title }
        assertEquals(1, shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        // The full player's rewind moves the book 15 s back.
        app.waitFor { controller.playbackState.position >= 15_000 }
        val played = controller.playbackState.position
        app.activity.findViewById<View>(R.id.playerRewind).performClick()
        app.waitFor { controller.playbackState.run { state == PlaybackStateCompat.STATE_PLAYING && position < played } }

        // The player's own later states may follow (under Robolectric ExoPlayer can fall idle), so the pause is looked for among them.
        states.clear()
        app.activity.findViewById<View>(R.id.miniPlayerPausePlay).performClick()
        app.waitFor { PlaybackStateCompat.STATE_PAUSED in states }
    }
}
