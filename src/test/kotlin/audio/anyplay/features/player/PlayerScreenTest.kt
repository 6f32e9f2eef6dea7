/*
 * Plays books through the app's playback service on the signed-in test app, with media session
 * classes shadowed. The first test follows a premium book from details through the notification,
 * full-player rewind and mini-player pause and resume. It then runs the bookmark and consumption
 * sync workers and checks the store. The second test plays a preview past a chapter boundary to
 * its 600 s limit and expects the ask-for-premium dialog with playback paused. Helpers run workers
 * directly, wait for unsent bookmarks and tap the seek bar with touch events.
 */
package audio.anyplay.features.player

import audio.anyplay.features.AppStart
import audio.anyplay.core.buyPremium
import android.app.NotificationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import audio.anyplay.features.my.dialog
import audio.anyplay.features.subscription.AskForPremiumDialogFragment
import audio.anyplay.player.PlaybackService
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
    /**
     * A new signed-in app for each test instance.
     */
    private val app = SignedInApp()

    @After
    fun stop() {
        // Stopped before closing the app, so playback ends first.
        app.service.onDestroy()
        // runCatching lets teardown go on if getting or releasing the cache throws.
        runCatching { GlobalContext.get().get<Cache>().release() }
        // Clears the shadow's static session list, so the next test starts without it.
        LinkedMediaSession.sessions.clear()
        app.close()
    }

    private fun runWorker(worker: Class<out ListenableWorker>) {
        // startWork() returns a future; it is awaited here instead of through WorkManager.
        val result = TestListenableWorkerBuilder.from(app.app, worker).build().startWork()
        app.waitFor { result.isDone }
        // Only a plain success counts.
        assertEquals(ListenableWorker.Result.success(), result.get())
    }

    /** Runs the bookmark sync once the player has stored a bookmark that is not sent yet (it stores it off the main thread). */
    private fun syncBookmarks() {
        val db = GlobalContext.get().get<AppDatabase>()
        // Polls the database in a blocking call until an unsent bookmark exists.
        app.waitFor { runBlocking { db.bookmarksDao().getNotSynchronized() }.isNotEmpty() }
        runWorker(BookmarksSyncWorker::class.java)
    }

    /** A finger's tap on the full player's seek bar at [fraction] of its length, once it shows a chapter of [length] ms. */
    private fun tapSeekBar(fraction: Float, length: Int) {
        val bar = app.activity.findViewById<SeekBar>(R.id.playerMediaProgress)
        // The bar's max is the chapter length in ms, so matching it proves the bar shows that
        // chapter.
        app.waitFor { bar.max == length }
        // Maps the fraction onto the padded track: width 1000 with 20 px padding each side gives
        // 20 + 0.5 × 960 = 500 for half.
        val x = bar.paddingLeft + fraction * (bar.width - bar.paddingLeft - bar.paddingRight)
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point and time form a tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, bar.height / 2f, 0))
    }

    @Test
    fun bookPlayedFromItsDetailsShowsInTheMiniPlayerRewindsPausesAndResumes() {
        buyPremium()
        // Mobile data also here, like in the download test.
        AppStart.onMobileData(app.app)
        val details = app.open<TitleDetailFragment>(ContentNavigationGraphDirections.openTitleDetailsFragment(1001))
        app.waitFor { details.titleDetailViewModel.audioBookState.value is ResourceState.Success }
        details.titleDetailViewModel.playAudiobook()

        val controller = app.service.mediaSession.controller
        // Records every state so an error anywhere in the run can be found.
        val states = mutableListOf<Int>()
        controller.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) { states += state!!.state }
        })
        app.waitFor { controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
        val title = (details.titleDetailViewModel.audioBookState.value as ResourceState.Success).data.audiobook.title
        app.waitFor { app.activity.findViewById<TextView>(R.id.miniPlayerMediaTitle).text.toString() == title }
        // Exactly one notification: the media one.
        assertEquals(1, shadowOf(app.app.getSystemService(NotificationManager::class.java)).allNotifications.size)

        // The full player's rewind moves the book 15 s back: from 110 s to 95 s, the second half of minute 1.
        controller.transportControls.seekTo(110_000)
        // The rewind is only pressed once playback runs at 110 s or later.
        app.waitFor { controller.playbackState.run { state == PlaybackStateCompat.STATE_PLAYING && position >= 110_000 } }
        app.activity.findViewById<View>(R.id.playerRewind).performClick()
        // The window 95–100 s allows for play going on after the rewind.
        app.waitFor { controller.playbackState.run { state == PlaybackStateCompat.STATE_PLAYING && position in 95_000..100_000 } }
        syncBookmarks()

        // The mini player pauses the book and plays it on from where it paused.
        val button = app.activity.findViewById<View>(R.id.miniPlayerPausePlay)
        button.performClick()
        app.waitFor { controller.playbackState.state == PlaybackStateCompat.STATE_PAUSED }
        val paused = controller.playbackState.position
        button.performClick()
        app.waitFor { controller.playbackState.state == PlaybackStateCompat.STATE_PLAYING }
        // Resume must continue within a second of the paused position.
        assertTrue(controller.playbackState.position in paused..paused + 1_000)
        // Two more seconds of progress prove playback really runs again.
        app.waitFor { controller.playbackState.run { state == PlaybackStateCompat.STATE_PLAYING && position >= paused + 2_000 } }
        assertTrue(PlaybackStateCompat.STATE_ERROR !in states)

        // A second bookmark, at or past the pause, and the minute listened reach the server through the workers.
        syncBookmarks()
        runWorker(ConsumptionSyncWorker::class.java)
        val store = app.server.store
        // Locked while reading, as the stub server changes the store from its own threads.
        synchronized(store) {
            val userId = store.userByEmail(SignedInApp.EMAIL)!!.id
            assertTrue(store.bookmarks.count { it.userId == userId && it.bookId == 1001 } >= 2)
            // Bookmark offsets are seconds, so the pause in ms is divided by 1000.
            assertTrue(store.lastBookmark(userId, 1001)!!.offset >= paused / 1000)
            // Minute 1 must appear among the consumption minutes.
            assertTrue(1 in store.consumption[userId].orEmpty().values.flatMap { it.values }.flatten())
        }
    }

    @Test
    fun previewPlaysOnPastAChapterToItsLimitThenAsksForPremium() {
        AppStart.onMobileData(app.app)
        // Dismisses the subscribe dialog shown at start.
        app.dialog("SubscribeDialog").dismiss()
        val details = app.open<TitleDetailFragment>(ContentNavigationGraphDirections.openTitleDetailsFragment(1020))
        app.waitFor { details.titleDetailViewModel.audioBookState.value is ResourceState.Success }
        details.requireView().findViewById<View>(R.id.playAudiobook).performClick()

        val controller = app.service.mediaSession.controller
        val states = mutableListOf<PlaybackStateCompat>()
        controller.registerCallback(object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) { states += state!! }
        })
        // Playing, on a given queue item.
        fun playing(item: Long) = controller.playbackState?.run { state == PlaybackStateCompat.STATE_PLAYING && activeQueueItemId == item } == true
        // Waits for playback of item 0 flagged as a preview.
        app.waitFor { playing(0) && controller.playbackState.extras?.getBoolean(PlaybackService.EXTRA_QUEUE_PREVIEW) == true }

        // Chapters of 330, 320 and 310 s: near chapter 1's end, then chapter 2 plays from its start.
        tapSeekBar(0.98f, 330_000)
        // Chapter 2 is queue item 1; under 5 s shows it started from its beginning.
        app.waitFor { playing(1) && controller.playbackState.position < 5_000 }
        // 84 % of chapter 2 is 599 s into the book, a second before the preview's 600 s.
        tapSeekBar(0.84f, 320_000)

        var asked: Fragment? = null
        app.waitFor {
            // The dialog is looked for among the nav host's child fragments.
            asked = app.activity.supportFragmentManager.findFragmentById(R.id.mainNavigation)!!.childFragmentManager.fragments
                .firstOrNull { it is AskForPremiumDialogFragment }
            (asked as? AskForPremiumDialogFragment)?.dialog?.isShowing == true
        }
        val dialog = (asked as AskForPremiumDialogFragment).dialog as AlertDialog
        assertEquals(app.app.getString(R.string.subscribe_go_premium), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(app.app.getString(R.string.subscribe_go_premium_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(app.app.getString(R.string.subscribe_maybe_later), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())

        // The preview ends paused at the book's start, and stays paused.
        val finished = states.indexOfFirst { it.extras?.getBoolean(PlaybackService.EXTRA_PREVIEW_FINISHED) == true }
        assertEquals(PlaybackStateCompat.STATE_PAUSED, states[finished].state)
        assertEquals(0L, states[finished].activeQueueItemId)
        // Waits 3 s of wall clock to be sure nothing restarts playback.
        val until = System.currentTimeMillis() + 3_000
        app.waitFor { System.currentTimeMillis() > until }
        assertTrue(states.drop(finished).none { it.state == PlaybackStateCompat.STATE_PLAYING })
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.playbackState.state)

        // Try 7 days free opens the paywall.
        val free = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        // The positive button reads the 7-days-free string.
        assertEquals(app.app.getString(R.string.subscribe_days_free, 7), free.text.toString())
        free.performClick()
        // Its click must show the subscribe dialog.
        app.dialog("SubscribeDialog")
    }
}
