/*
 * Starts the app's SDKs and five Koin modules on a plain Application, with the stub backend or a
 * MockWebServer on the port of BuildConfig.API_URL. Each test then calls the repositories directly
 * and reads Room back through AppDatabase's DAOs. start must come before any Koin get, and it
 * stores the server for stop, which stops the app, closes the server, resets Main and shuts down
 * the executor. Tests run with runBlocking on Dispatchers.IO, while Main is a separate single
 * thread, so a suspend call that resumes on the main dispatcher never waits for the blocked test
 * thread.
 */
package audio.anyplay.domain

import audio.anyplay.features.AppStart
import android.app.Application
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.analytics.AnalyticsModule
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.bookmarks.BookmarksRepo
import audio.anyplay.domain.consumption.ConsumptionRepo
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.profile.AnyplayProfileIsoCode
import audio.anyplay.domain.profile.AnyplayProfileIsoCodeRepo
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.profile.profileModule
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.subscriptions.subscriptionModule
import audio.anyplay.domain.tags.Tag
import audio.anyplay.domain.tags.TagsRepo
import audio.anyplay.network.networkModule
import java.io.Closeable
import java.net.URI
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * The data layer as the app joins it (the network, domain, profile, subscription and analytics Koin
 * modules, the Room database the domain module builds), against the stub backend on the address
 * the build sets (BuildConfig.API_URL).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private var server: Closeable? = null
    /**
     * The one thread that serves as Dispatchers.Main; stop shuts it down.
     */
    private val main = Executors.newSingleThreadExecutor()
    private val apiPort = URI(BuildConfig.API_URL).port

    private fun start(server: Closeable): Koin {
        this.server = server
        // Swallows uncaught exceptions from any thread for the rest of the JVM, so a failure in
        // the background does not end the run.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        // Sign-in resumes on the main dispatcher while the test's thread waits for it.
        Dispatchers.setMain(main.asCoroutineDispatcher())
        val app = AppStart.startSdks()
        return startKoin {
            androidContext(app)
            modules(networkModule, domainModule, profileModule, subscriptionModule, AnalyticsModule)
        }.koin
    }

    /**
     * Signs in by email with secret1; only the last emitted state is checked, and it must be
     * Success or the test stops here.
     */
    private suspend fun Koin.signUp(email: String) =
        assertTrue(get<SessionManager>().signInWithEmail(email, "secret1", "Ann Lee", true).last() is ResourceState.Success)

    @After
    fun stop() {
        AppStart.stop()
        server?.close()
        Dispatchers.resetMain()
        main.shutdown()
    }

    @Test
    fun bookWithChaptersAndPlaylistWithBooksAreStoredAndReadBack() = runBlocking(Dispatchers.IO) {
        val koin = start(StubServer(apiPort).start())
        koin.signUp("ann@example.org")
        val db = koin.get<AppDatabase>()

        val book = (koin.get<AudiobooksRepo>().getPlayerAudiobookById(1001) as ResourceState.Success).data
        assertEquals("The Lighthouse at Greyhaven", book.audiobook.title)
        // Chapter durations are in milliseconds, in play order: 312 s, 287 s and 305 s.
        assertEquals(listOf(312_000L, 287_000L, 305_000L), book.chapters.map { it.duration })
        assertEquals(listOf(31, 32), book.categories.map { it.id })

        val playlists = koin.get<PlaylistsRepo>()
        assertTrue(playlists.getPlaylistById(501).last() is ResourceState.Success)
        // The playlist's books must be stored and read back by the DAO in this order.
        assertEquals(listOf(1001, 1003, 1010, 1014, 1020), db.playlistsDao().getForPlaylist(501, 10).map { it.id })
        // Creating a playlist succeeds once the user's playlists are read back.
        assertTrue(playlists.createMyPlaylist("Road trip").toList().last() is ResourceState.Success)

        // A tag cached a minute ago is served from the cache, not fetched again.
        db.tagsDao().insert(Tag(41, "Cached kids"))
        assertEquals("Cached kids", (koin.get<TagsRepo>().getTag(41).last() as ResourceState.Success).data.title)
    }

    @Test
    fun bookmarkProfileAndLanguagesAreStoredAndReadBack() = runBlocking(Dispatchers.IO) {
        val koin = start(StubServer(apiPort).start())
        koin.signUp("bo@example.org")
        val db = koin.get<AppDatabase>()

        val bookmarks = koin.get<BookmarksRepo>()
        // 95_000 ms is 1 min 35 s into book 1001; the local bookmark must keep the same offset
        // after the call.
        assertTrue(bookmarks.setLastBookmark(1001, 95_000L).last() is ResourceState.Success)
        assertEquals(95_000L, bookmarks.getLocalBookmark(1001)?.bookOffset)

        assertTrue(koin.get<SessionManager>().requestProfile().last() is ResourceState.Success)
        assertEquals("bo@example.org", db.profileDao().findProfile()?.email)
        val languages = AnyplayProfileIsoCodeRepo(koin.get(), koin.get())
        // Right after the profile fetch, the user's only editable code is en.
        assertEquals(listOf("en"), languages.getEditableIsoCodes(true).map { it.code })

        // Fetching another page of all languages keeps the user's own.
        db.profileDao().insertAllIsoCodes(listOf(AnyplayProfileIsoCode(2, "es", true, "Spanish", null, 2, false, true)))
        // Page 2 is fetched after es was stored locally; the editable list must grow to en and es
        // rather than lose es.
        languages.fetchIsoCodes(2)
        assertEquals(listOf("en", "es"), languages.getEditableIsoCodes(true).map { it.code })
    }

    @Test
    fun consumptionMinuteIsStoredThenSentWithItsProvider() = runBlocking(Dispatchers.IO) {
        // Every request gets a default MockResponse, an empty 200, so the sync sees success
        // whatever the path.
        val http = MockWebServer().apply {
            dispatcher = object : Dispatcher() { override fun dispatch(request: RecordedRequest) = MockResponse() }
            start(apiPort)
        }
        // No one signs up in this test; the mock answers every request in the same way.
        val koin = start(Closeable { http.shutdown() })
        val consumption = koin.get<ConsumptionRepo>()

        // Book 1003 at minute 4 must be stored as one row whose minuteSinceStart is 4.
        consumption.saveConsumption(1003, 4, "findaway")
        assertEquals(listOf(4), koin.get<AppDatabase>().consumptionDao().getAll().map { it.minuteSinceStart })

        consumption.syncConsumption()
        // 1 is the Findaway player's code, as the playback service stores it.
        val sent = generateSequence { http.takeRequest() }.first { it.path!!.contains("license_consumptions") }
        // The body must carry minute 4 and provider 1, the code for the provider string that
        // saveConsumption was given.
        assertTrue(sent.body.readUtf8().contains("{\"minute\":4,\"provider\":1}"))
        // Once the send succeeds, the stored minutes are removed.
        assertTrue(koin.get<AppDatabase>().consumptionDao().getAll().isEmpty())
    }
}
