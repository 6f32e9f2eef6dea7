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
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import audio.anyplay.domain.bookmarks.BookmarksSyncWorker
import audio.anyplay.domain.consumption.ConsumptionSyncWorker
import audio.anyplay.domain.shared.room.AppDatabase
import kotlinx.coroutines.runBlocking
import audio.anyplay.core.SignedInApp
import audio.anyplay.features.title.details.TitleDetailFragment
import audio.anyplay.player.LinkedMediaController
import audio.anyplay.player.LinkedMediaSession
import audio.anyplay.player.LinkedTransportControls
import com.google.android.exoplayer2.upstream.cache.Cache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Play from a book's details: the service plays it, the media notification is posted, the full player rewinds it,
 * the mini player shows, pauses and resumes it, and the bookmarks and minutes listened reach the server.
 */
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

    private fun runWorker(worker: Class<out ListenableWorker>) {
        val result = TestListenableWorkerBuilder.from(app.app, worker).build().startWork()
        app.waitFor { result.isDone }
        assertEquals(ListenableWorker.Result.success(), result.get())
    }

    /** Runs the bookmark sync once the player has stored a bookmark that is not sent yet (it stores it off the main thread). */
    private fun syncBookmarks() {
        val db = GlobalContext.get().get<AppDatabase>()
        app.waitFor { runBlocking { db.bookmarksDao().getNotSynchronized() }.isNotEmpty() }
        runWorker(BookmarksSyncWorker::class.java)
    }

    @Test
    fun bookPlayedFromItsDetailsShowsInTheMiniPlayerRewindsPausesAndResumes() {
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

        // The full player's rewind moves the book 15 s back: from 110 s to 95 s, the second half of minute 1.
        controller.transportControls.seekTo(110_000)
        app.waitFor { controller.playbackState.run { state == PlaybackStateCompat.STATE_PLAYING && position >= 110_000 } }
        app.activity.findViewById<View>(R.id.playerRewind).performClick()
        app.waitFor { controller.playbackState.run { state == PlaybackStateCompat.STATE_PLAYING && position in 95_000..100_000 } }
        syncBookmarks()

        // The mini player pauses the book and plays it on from where it paused.
        val button = app.activity.findViewById<View>(R.id.miniPlayerPausePlay)
        button.performClick()
        app.waitFor { controller.playbackState.state == PlaybackStateCompat.STATE_PAUSED }
        val paused = controller.playbackState.position
        button.performClick()
        app.waitFor { controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING }
        assertTrue(controller.playbackState.position in paused..paused + 1_000)
        app.waitFor { controller.playbackState.run { state == PlaybackStateCompat.STATE_PLAYING && position >= paused + 2_000 } }
        assertTrue(PlaybackStateCompat.STATE_ERROR !in states)

        // A second bookmark, at or past the pause, and the minute listened reach the server through the workers.
        syncBookmarks()
        runWorker(ConsumptionSyncWorker::class.java)
        val store = app.server.store
        synchronized(store) {
            val userId = store.userByEmail(SignedInApp.EMAIL)!!.id
            assertTrue(store.bookmarks.count { it.userId == userId && it.bookId == 1001 } >= 2)
            assertTrue(store.lastBookmark(userId, 1001)!!.offset >= paused / 1000)
            assertTrue(1 in store.consumption[userId].orEmpty().values.flatMap { it.values }.flatten())
        }
    }
}
