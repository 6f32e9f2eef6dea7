package stubs.server

import audio.anyplay.core.buyPremium
import audio.anyplay.features.AppStart
import android.app.Application
import android.os.Looper
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.BuildConfig
import audio.anyplay.domain.analytics.AnalyticsModule
import audio.anyplay.domain.bookmarks.BookmarksRepo
import audio.anyplay.domain.comments.Comment
import audio.anyplay.domain.comments.CommentsRepo
import audio.anyplay.domain.domainModule
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.profile.AccountRepository
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.profile.profileModule
import audio.anyplay.domain.search.SearchRemoteMediator
import audio.anyplay.domain.search.SearchType
import audio.anyplay.domain.subscriptions.subscriptionModule
import audio.anyplay.network.networkModule
import io.branch.referral.Branch
import java.net.URI
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's own repositories (from its Koin modules) against the stub backend on the port its setting names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StubBackendTest {
    private lateinit var server: StubServer
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    @Before
    fun start() {
        // As AnyplayApp starts them: Firebase, Branch, Customer.io, then Koin.
        val app = AppStart.startSdks()
        server = StubServer(URI(BuildConfig.API_URL).port).start()
        startKoin { androidContext(app); modules(networkModule, domainModule, profileModule, subscriptionModule, AnalyticsModule) }
    }

    @After
    fun stop() {
        AppStart.stop()
        server.close()
    }

    /** The flow's last state, collected off the main thread while the main looper runs (the app hops to Main). */
    private fun <T> await(flow: Flow<T>): T {
        val result = GlobalScope.async(Dispatchers.IO) { flow.last() }
        while (!result.isCompleted) idleMainLooper()
        return result.getCompleted()
    }

    private fun idleMainLooper() {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        } catch (e: NullPointerException) {
            // Segment (in AnalyticsService) may run a main-thread callback before its integrations
            // load when its servers can't be reached, as here; anything else fails the test.
            if (e.stackTrace.firstOrNull()?.className?.startsWith("com.segment.") != true) throw e
        }
    }

    private fun signUp(): SessionManager = get<SessionManager>().also {
        assertTrue(await(it.signInWithEmail("ann@example.org", "secret1", "Ann Lee", signUp = true)) is ResourceState.Success)
    }

    @Test
    fun signUpThenSignInAndWrongPasswordRefused() {
        val sessions = signUp()
        val id = sessions.userId()
        sessions.signOut("test")
        val wrong = await(sessions.signInWithEmail("ann@example.org", "nope", null, signUp = false))
        assertTrue((wrong as ResourceState.ValidationError).messages.containsKey(SessionManager.PROFILE_FIELD_PASSWORD))
        assertTrue(await(sessions.signInWithEmail("ann@example.org", "secret1", null, signUp = false)) is ResourceState.Success)
        assertEquals(id, sessions.userId())
    }

    @Test
    fun profileUpdateIsReadBack() {
        val sessions = signUp()
        val profile = sessions.profile!!.copy(firstName = "Anna", bio = "Listens at night")
        assertTrue(await(get<AccountRepository>().saveProfile(profile)) is ResourceState.Success)
        val fetched = await(sessions.requestProfile()) as ResourceState.Success
        assertEquals("Anna" to "Listens at night", fetched.data.firstName to fetched.data.bio)
    }

    @Test
    fun playlistCreatedThenBookAddedAndRemoved() {
        signUp()
        val playlists = get<PlaylistsRepo>()
        await(playlists.createMyPlaylist("Road trip"))
        val id = server.store.playlists.values.single { it.title == "Road trip" }.id
        await(playlists.addAudioBookToMyPlaylist(id, 1001))
        assertEquals(1, (await(playlists.getPlaylistById(id, refresh = true)) as ResourceState.Success).data.booksCount)
        assertTrue(await(playlists.removeAudioBookFromMyPlaylist(id, 1001)) is ResourceState.Success)
        assertEquals(0, (await(playlists.getPlaylistById(id, refresh = true)) as ResourceState.Success).data.booksCount)
    }

    @Test
    fun commentAddedIsListed() {
        signUp()
        val comments = get<CommentsRepo>()
        val comment = Comment(-1, 1001, "Calm", "Good for the evening", 4f, Instant.now(), 0, null, null)
        assertTrue(await(comments.saveComment(1001, comment)) is ResourceState.Success)
        val listed = await(comments.getCommentsByBookId(1001, 3, forceUpdate = true)) as ResourceState.Success
        assertEquals(listOf("Good for the evening"), listed.data.map { it.body })
    }

    @Test
    fun bookmarkIsReadBackAsLastBookmark() {
        signUp()
        // Remote bookmarks are a premium feature.
        buyPremium()
        val bookmarks = get<BookmarksRepo>()
        assertTrue(await(bookmarks.setLastBookmark(1001, 95_000)) is ResourceState.Success)
        assertEquals(95_000L, (await(bookmarks.getRemoteBookmark(1001)) as ResourceState.Success).data.bookOffset)
    }

    @Test
    fun searchReturnsOnlyTheMatchingBook() {
        val mediator = SearchRemoteMediator(get(), get(), get(), SearchType.Books).apply { query = "lighthouse" }
        val found = kotlinx.coroutines.runBlocking { mediator.search(0, 20) }
        assertEquals(listOf("The Lighthouse at Greyhaven"), found.map { it.title })
    }
}
