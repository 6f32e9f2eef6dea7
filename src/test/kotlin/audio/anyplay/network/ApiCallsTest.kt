/*
 * Builds the real API interfaces from networkModule and the domain modules in Koin and points them
 * at a MockWebServer listening on loopback. Each test sets one canned answer with answer(), calls
 * one API method inside runBlocking, and checks both the recorded request and how the response was
 * turned into an ApiResult and domain objects. Koin is started in setUp and the server is shut
 * down in tearDown, so every test starts with fresh modules and a fresh server.
 */
package audio.anyplay.network

import audio.anyplay.features.AppStart
import android.app.Application
import audio.anyplay.domain.BuildConfig
import audio.anyplay.domain.analytics.AnalyticsModule
import audio.anyplay.domain.domainModule
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.profile.profileModule
import audio.anyplay.domain.search.SearchEntryType
import audio.anyplay.domain.subscriptions.subscriptionModule
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.api.SearchAPI
import audio.anyplay.network.profile.AccountUpdateDto
import audio.anyplay.network.profile.ProfileFieldsDto
import audio.anyplay.network.search.MeilliSearchQuery
import audio.anyplay.network.shared.ApiResult
import java.net.InetAddress
import java.time.Instant
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The API interfaces as networkModule builds them (OkHttp clients, interceptors, Retrofit, call
 * adapter), against a local server at the address of the build (BuildConfig.API_URL).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallsTest {
    /**
     * A new server for each test instance; JUnit creates one instance per test.
     */
    private val server = MockWebServer()
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        val app = AppStart.startSdks()
        server.start(InetAddress.getByName("127.0.0.1"), BuildConfig.API_URL.toHttpUrl().port)
        koin = startKoin {
            androidContext(app)
            modules(networkModule, domainModule, profileModule, subscriptionModule, AnalyticsModule)
        }.koin
    }

    @After
    fun tearDown() {
        AppStart.stop()
        server.shutdown()
    }

    /**
     * Every request gets the same code and body, retries included; that is why the 400 test sees
     * each attempt answered with the same error.
     */
    private fun answer(code: Int, body: String) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(code).setBody(body)
        }
    }

    @Test
    fun audiobookIsParsedIntoItsDto() = runBlocking {
        answer(200, """{"data": {"id": "7", "type": "audiobook", "attributes": {"id": 7, "title": "Hobbit, The",
            "street_date": "2001-02-03T00:00:00.000Z", "max_licenses_reached": false, "is_saved": true,
            "audiobook_chapters": {"data": [
              {"attributes": {"id": 2, "part_number": 1, "chapter_number": 2, "duration": 200}},
              {"attributes": {"id": 1, "part_number": 1, "chapter_number": 1, "duration": 300}}]}}}}""")

        // The cast fails the test if the call does not end in Success.
        val result = koin.get<AnyplayAPI>().getAudioBook(7) as ApiResult.Success

        assertEquals("/api/v3/audiobooks/7", server.takeRequest().path)
        val audiobook = result.data.toAudiobook(true)!!
        // The stored title "Hobbit, The" must come out with the trailing article moved to the
        // front.
        assertEquals("The Hobbit", audiobook.title)
        assertEquals(Instant.parse("2001-02-03T00:00:00Z"), audiobook.streetDate)
        // Positions follow the order the chapters were listed in: chapter 2, listed first, starts
        // after chapter 1's 300, and chapter 1 starts at 0.
        assertEquals(listOf(300L, 0L), result.data.toChapters().map { it.positionInBook })
    }

    @Test
    fun searchPathsHangUnderTheSearchAddress() = runBlocking {
        answer(200, """{"hits": [{"id": 3, "rating": 4.5, "title": "Ann Lee"}], "nbHits": 1, "query": "ann"}""")

        val result = koin.get<SearchAPI>().getAuthorsSearch(MeilliSearchQuery().apply { q = "ann" }) as ApiResult.Success

        val request = server.takeRequest()
        // Search calls must go to the search index path rather than the main API path, with the
        // query sent in a JSON body.
        assertEquals("/search/indexes/authors/search", request.path)
        assertEquals(true, request.body.readUtf8().contains("\"q\":\"ann\""))
        val hit = result.data.toDomain().single()
        // id 3 becomes objectId, nbHits 1 becomes totalResults, and the authors call marks the hit
        // as Author.
        assertEquals(listOf(3, 1, SearchEntryType.Author), listOf(hit.objectId, hit.totalResults, hit.type))
    }

    @Test
    fun unauthorizedAnswerSignsTheSessionOut() = runBlocking {
        val sessionManager = koin.get<SessionManager>()
        // Stores a session from response-style headers, so the next call carries its token.
        sessionManager.createUserSession(headersOf("access-token", "tok-1", "expiry", "9999999999", "uid", "ann@example.org"))
        answer(401, """{"errors": [{"status": 401, "title": "Unauthorized"}]}""")

        val result = koin.get<AnyplayAPI>().getLastAudiobook()

        assertEquals("tok-1", server.takeRequest().getHeader("access-token"))
        assertEquals(401, (result as ApiResult.Failure).errorResponse?.status)
        // After a 401 the session manager's session is cleared, while the caller still gets a
        // Failure carrying the 401 status.
        assertNull(sessionManager.userSession)
    }

    @Test
    fun errorStatusBecomesFailureWithTheServerMessage() = runBlocking {
        answer(400, """{"errors": [{"status": 400, "title": "Bad request", "detail": "Email has already been taken",
            "type": {"code": "email.taken"}}]}""")

        val result = koin.get<AnyplayAPI>().changeEmail(AccountUpdateDto(ProfileFieldsDto.EmailChangeFieldsDto("a@b.c", "secret")))

        val error = (result as ApiResult.Failure).errorResponse!!
        assertEquals(listOf("Email has already been taken", "email.taken"), listOf(error.detail, error.type?.code))
        // RetryInterceptor(3) makes three attempts in all before the error is handed on.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun unreachableServerBecomesNetworkError() = runBlocking {
        // With nothing listening on the port, the call ends in NetworkError instead of throwing.
        server.shutdown()

        assertSame(ApiResult.NetworkError, koin.get<AnyplayAPI>().getLastAudiobook())
    }
}
