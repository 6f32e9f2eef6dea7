/*
 * Runs the real PlaybackService under Robolectric with the linked media-session shadows, so
 * commands sent through the session's own controller reach the service's callback. Each test signs
 * up a premium user through PlayerHarness, starts playback with play() or a hand-built queue, and
 * polls the controller's playback state with h.until. Two tests then run the sync workers and
 * check the server's store for the bookmark or the listened minute. Teardown destroys the service
 * before closing the harness.
 */
package audio.anyplay.player

import android.app.Application
import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import audio.anyplay.player.PlaybackService.Companion.EXTRA_BOOK_POSITION
import audio.anyplay.player.PlaybackService.Companion.EXTRA_MEDIA_ID
import audio.anyplay.player.PlaybackService.Companion.EXTRA_MEDIA_TYPE
import audio.anyplay.player.PlaybackService.Companion.EXTRA_QUEUE_POSITION_IN_BOOK
import audio.anyplay.player.PlaybackService.Companion.EXTRA_START_OFFSET
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import audio.anyplay.domain.bookmarks.BookmarksSyncWorker
import audio.anyplay.domain.consumption.ConsumptionSyncWorker
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.player.anyplay.AnyplayCdnPlayer
import audio.anyplay.player.findaway.FindawayPlayer2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [LinkedMediaSession::class, LinkedMediaController::class, LinkedTransportControls::class])
class PlaybackServiceTest {
    /**
     * Field initialisers run in order, so the harness exists before the service is created on the
     * next line.
     */
    private val h = PlayerHarness()
    private val service = Robolectric.buildService(PlaybackService::class.java).create().get()
    /**
     * A getter, so each read goes through the service's current session.
     */
    private val controller get() = service.mediaSession.controller

    @After
    fun tearDown() {
        service.onDestroy()
        h.close()
    }

    /**
     * The book id is sent as the media id and again in the extras; the start offset is added only
     * when positive, so 0 leaves it out.
     */
    private fun play(bookId: Int, offset: Long = 0) =
        controller.transportControls.playFromMediaId(bookId.toString(), Bundle().apply {
            putInt(EXTRA_MEDIA_ID, bookId)
            putString(EXTRA_MEDIA_TYPE, MediaType.FindawayBook.name)
            if (offset > 0) putLong(EXTRA_START_OFFSET, offset)
        })

    /**
     * Null-safe, so it is false until the service has published any state.
     */
    private fun playing() = controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

    @Test
    fun queueFromPlaybackInstructionsPlaysChapterAfterChapterOnTheCdnPlayer() {
        h.signUp("ann@example.org", premium = true)
        // Seven seconds before the end of the first chapter.
        play(1001, offset = 305_000)
        h.until { playing() }
        // The chapters start at 0, 312 s and 599 s, so the first lasts 312 s and the second 287 s;
        // an offset of 305,000 ms falls inside the first.
        assertEquals(listOf(0L, 312_000L, 599_000L), controller.queue.map { it.description.extras!!.getLong(EXTRA_QUEUE_POSITION_IN_BOOK) })
        assertTrue(service.player is AnyplayCdnPlayer)
        // The first chapter, fetched from the CDN, plays to its end and the second one starts.
        h.until { controller.playbackState.activeQueueItemId == 1L }
        // Stopped, as when its notification is swiped away, the book plays on at the next play.
        controller.transportControls.stop()
        h.until { !playing() }
        controller.transportControls.play()
        h.until { playing() }
        // The position when playback resumed; the next wait requires it to grow by more than 2 s,
        // so the book must really be playing again and not only report STATE_PLAYING.
        val resumed = controller.playbackState.extras?.getLong(EXTRA_BOOK_POSITION) ?: 0
        h.until { (controller.playbackState.extras?.getLong(EXTRA_BOOK_POSITION) ?: 0) > resumed + 2_000 }
    }

    @Test
    fun findawayChapterPlaysOnTheFindawayEngineWithALicense() {
        h.signUp("bo@example.org", premium = true)
        play(1003)
        // Waits for the book position extra as well as STATE_PLAYING, so the debug provider is
        // read after the player has reported progress.
        h.until { playing() && controller.playbackState.extras?.getLong(PlaybackService.EXTRA_BOOK_POSITION) != null }
        assertTrue(service.player is FindawayPlayer2)
        assertEquals("Findaway", controller.playbackState.extras?.getString(PlaybackService.EXTRA_DEBUG_PROVIDER))
    }

    @Test
    fun cdnChapterWithoutAddressFallsBackToFindaway() {
        h.signUp("cy@example.org", premium = true)
        // A queue item whose primary type is a CDN chapter but which carries no CDN address, only
        // the secondary chapter's id, part and chapter.
        val extras = Bundle().apply {
            putInt(EXTRA_MEDIA_ID, 1003)
            putString(PlaybackService.EXTRA_QUEUE_PRIMARY_TYPE, QueueMediaType.AnyplayBookChapter.name)
            putString(PlaybackService.EXTRA_QUEUE_SECONDARY_TYPE, QueueMediaType.FindawayBookChapter.name)
            putString(PlaybackService.EXTRA_QUEUE_FINDAWAY_ID, "FW1003")
            putInt(PlaybackService.EXTRA_QUEUE_FINDAWAY_PART, 1)
            putInt(PlaybackService.EXTRA_QUEUE_FINDAWAY_CHAPTER, 1)
        }
        service.mediaSession.setQueue(listOf(MediaSessionCompat.QueueItem(MediaDescriptionCompat.Builder().setMediaId("1003").setExtras(extras).build(), 0)))
        // Marks item 0 as active, so play() starts from the hand-built item.
        service.mediaSession.setPlaybackState(service.stateBuilder.setActiveQueueItemId(0).build())
        controller.transportControls.play()
        h.until { service.player is FindawayPlayer2 && playing() }
        // The secondary player must report itself as a fallback.
        assertTrue(service.player!!.isFallback)
    }

    /**
     * Builds the worker from its class, runs it, and requires Success.
     */
    private fun runWorker(worker: Class<out ListenableWorker>) =
        assertEquals(ListenableWorker.Result.success(), h.await { TestListenableWorkerBuilder.from(h.app, worker).build().startWork().get() })

    @Test
    fun bookmarkSavedWhilePlayingIsSyncedByTheWorker() {
        h.signUp("ed@example.org", premium = true)
        val userId = synchronized(h.server.store) { h.server.store.userByEmail("ed@example.org")!!.id }
        play(1001, offset = 95_000)
        val db = h.koin.get<AppDatabase>()
        // Waits until playback has saved a bookmark locally that is not yet synced, so the worker
        // has something to send.
        h.until { h.await { db.bookmarksDao().getNotSynchronized() }.isNotEmpty() }
        runWorker(BookmarksSyncWorker::class.java)
        // The play offset is 95,000 ms, and the server keeps the bookmark offset in whole seconds,
        // so it must be at least 95.
        assertTrue(synchronized(h.server.store) { h.server.store.lastBookmark(userId, 1001)!!.offset } >= 95)
    }

    @Test
    fun listenedMinuteIsRecordedAndSyncedByTheWorker() {
        h.signUp("fay@example.org", premium = true)
        val userId = synchronized(h.server.store) { h.server.store.userByEmail("fay@example.org")!!.id }
        // 95 s into the book: the second half of minute 1.
        play(1001, offset = 95_000)
        val db = h.koin.get<AppDatabase>()
        h.until { h.await { db.consumptionDao().getAll() }.isNotEmpty() }
        runWorker(ConsumptionSyncWorker::class.java)
        // The server's consumption records are nested maps of minute lists; flattening them gives
        // every minute recorded for the user.
        val minutes = synchronized(h.server.store) { h.server.store.consumption[userId].orEmpty().values.flatMap { it.values }.flatten() }
        assertTrue(1 in minutes)
    }
}
