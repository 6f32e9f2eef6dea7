/*
 * Drives PlayerViewModel against a PlaybackService that Robolectric builds and creates, with
 * PlayerHarness supplying the stub server, the Koin graph and the polling helpers await and until.
 * Each test first calls connect, which signs up a user and joins a MediaControllerCompat on the
 * service's session token to the view model. Only after that does a test issue view-model actions.
 * Because the work runs asynchronously, assertions poll the session controller's playback state
 * and queue, the service's player, the shadowed AlarmManager, the recorded navigation commands and
 * the server's store. tearDown destroys the service before closing the harness.
 */
package audio.anyplay.features.player

import android.app.AlarmManager
import android.app.Application
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import audio.anyplay.common.architecture.NavigationCommand
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.bookmarks.BookmarksRepo
import audio.anyplay.features.download.DownloadDeclinedDialogFragment
import audio.anyplay.features.title.details.TitleDetailFragmentDirections
import audio.anyplay.player.LinkedMediaController
import audio.anyplay.player.LinkedMediaSession
import audio.anyplay.player.LinkedTransportControls
import audio.anyplay.player.PlaybackService
import audio.anyplay.player.PlayerHarness
import audio.anyplay.player.QueueMediaType
import audio.anyplay.player.anyplay.AnyplayCdnPlayer
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ApiError
import stubs.server.Bookmark

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [LinkedMediaSession::class, LinkedMediaController::class, LinkedTransportControls::class])
class PlayerViewModelTest {
    private val h = PlayerHarness()
    /**
     * JUnit makes a new test-class instance for every test, so each test gets its own created
     * service.
     */
    private val service = Robolectric.buildService(PlaybackService::class.java).create().get()
    /**
     * A getter, so each read goes back to the session's controller.
     */
    private val controller get() = service.mediaSession.controller
    /**
     * Properties initialise top to bottom, so the harness and its Koin graph exist before the view
     * model is resolved here.
     */
    private val vm: PlayerViewModel = h.koin.get()
    /**
     * Every navigation command emitted after connect is appended here in order; tests check it
     * with in or any.
     */
    private val navigation = mutableListOf<NavigationCommand>()

    @After
    fun tearDown() {
        // The service is destroyed while the harness is still open; the harness is closed last.
        service.onDestroy()
        h.close()
    }

    /** As PlayerFragment joins them once its media browser is connected to the service. */
    private fun connect(email: String, premium: Boolean) {
        // The user exists and is signed in before the controller is joined to the view model.
        h.signUp(email, premium)
        val mediaController = MediaControllerCompat(h.app, service.mediaSession.sessionToken)
        mediaController.registerCallback(object : MediaControllerCompat.Callback() {
            // Forwards each playback-state change of the session to the view model.
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) = vm.updatePlaybackState(state)
        })
        vm.mediaController = mediaController
        // observeForever keeps these LiveData active without a lifecycle owner, and the empty
        // isPreview observer does nothing but keep that one active.
        vm.navigationCommands.observeForever { navigation += it }
        vm.isPreview.observeForever { }
    }

    /**
     * A missing playback state counts as not playing.
     */
    private fun playing() = controller.playbackState?.state == PlaybackStateCompat.STATE_PLAYING

    @Test
    fun chapterSpeedAndSleepTimerReachThePlayingBook() {
        connect("ann@example.org", premium = true)
        vm.playAudioBook(1001)
        // Waits for playback and for the chapter list, which has three entries for book 1001.
        h.until { playing() && vm.chapters.value?.size == 3 }
        vm.playCurrentAudiobookChapter(2)
        // The chapter index passed in is the queue item id the session then reports as active.
        h.until { controller.playbackState.activeQueueItemId == 2L && playing() }
        vm.setPlaybackSpeed(1.5f)
        // Reads the speed from the player inside AnyplayCdnPlayer, where the new rate must have
        // arrived.
        h.until { (service.player as AnyplayCdnPlayer).player.playbackParameters.speed == 1.5f }
        // Five more minutes with no timer set end the book five minutes from now.
        vm.setTimer(TimerSetting.Add5Minutes)
        val alarms = shadowOf(h.app.getSystemService(AlarmManager::class.java))
        h.until { alarms.peekNextScheduledAlarm() != null }
        // The four-minute lower bound leaves a minute of slack under the five added.
        assertTrue(alarms.peekNextScheduledAlarm()!!.triggerAtTime > System.currentTimeMillis() + 4 * 60_000)
        vm.setTimer(TimerSetting.Set15Minutes)
        // The 14-minute bound leaves a minute of slack under fifteen.
        h.until { alarms.peekNextScheduledAlarm()!!.triggerAtTime > System.currentTimeMillis() + 14 * 60_000 }
        // playerSleep holds the same epoch-millisecond time that the alarm fires at.
        assertEquals(vm.playerSleep.value, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun bookWhoseBookmarkCannotBeReadPlaysFromItsStart() {
        connect("di@example.org", premium = true)
        // Every read of this book's last bookmark fails with a 500 error from the stub server.
        h.server.route("GET", "/api/v3/profiles/audiobooks/1001/bookmarks/last_bookmark") { throw ApiError(500, "Server error", "Try again later") }
        vm.playAudioBook(1001)
        h.until { playing() }
        // Queue item 0 is the first chapter, so playback started from the beginning.
        assertEquals(0L, controller.playbackState.activeQueueItemId)
    }

    @Test
    fun remoteBookmarkFromAnotherDeviceAsksWhereToResume() {
        connect("bo@example.org", premium = true)
        val store = h.server.store
        // Adds a server-side bookmark for book 1001 at 400 made on another device, changing the
        // store under its lock.
        synchronized(store) { store.bookmarks += Bookmark(store.newId(), store.userByEmail("bo@example.org")!!.id, 1001, 400, 1, 2, "Tablet", "another-device") }
        // syncNow = false keeps this bookmark local, so the local and remote positions disagree;
        // last() waits for the flow to finish.
        h.await { h.koin.get<BookmarksRepo>().setLastBookmark(1001, 100_000, syncNow = false).last() }
        vm.playAudioBook(1001)
        h.until { NavigationCommand.To(TitleDetailFragmentDirections.openResumePlayBottomSheetDialog()) in navigation }
        // Answers the resume sheet by picking the remote position.
        vm.resumePlayFromRemoteBookmark()
        h.until { playing() }
        // 400 s into the book is 88 s into the second chapter.
        assertEquals(1L, controller.playbackState.activeQueueItemId)
    }

    @Test
    fun lastPlayedBookIsRestoredPaused() {
        connect("cy@example.org", premium = true)
        val store = h.server.store
        // Marks book 1003 as started for this user on the server, making it the book there is to
        // restore.
        synchronized(store) { store.markStarted(store.userByEmail("cy@example.org")!!.id, 1003) }
        vm.restoreLastPlayedBook()
        // Four queue items are book 1003's chapters; the state must be paused, not playing.
        h.until { controller.queue?.size == 4 && controller.playbackState?.state == PlaybackStateCompat.STATE_PAUSED }
        assertEquals(1003, (vm.audioBookState.value as ResourceState.Success).data.audiobook.id)
    }

    @Test
    fun downloadIsDeclinedOnceTheDownloadLimitIsReached() {
        connect("ed@example.org", premium = true)
        val repo = h.koin.get<AudiobooksRepo>()
        // The Remote Config default allows five downloaded books.
        h.await { (2001..2005).forEach { repo.setDownloadProgress(it, 100, QueueMediaType.AnyplayBookChapter) } }
        // The book to download is loaded through the repo first, and the download request is
        // refused because five books already count as downloaded.
        vm.startAudioBookDownload(h.await { (repo.getPlayerAudiobookById(1001) as ResourceState.Success).data })
        h.until { navigation.any { (it as? NavigationCommand.ShowDialog)?.dialogFragment is DownloadDeclinedDialogFragment } }
    }
}
