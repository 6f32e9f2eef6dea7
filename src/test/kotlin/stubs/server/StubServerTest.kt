package stubs.server

import audio.anyplay.network.auth.SignInRequest
import audio.anyplay.network.my.bookmarks.AddBookmarkDto
import audio.anyplay.network.my.bookmarks.BookmarksDto
import audio.anyplay.network.search.MeilliSearchQuery
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The stub backend driven over HTTP with the app's own request and response DTOs. */
class StubServerTest {
    private val server = StubServer(port = 0.let { java.net.ServerSocket(0).use { it.localPort } }).start()
    private val http = OkHttpClient()
    private val gson = Gson()

    @After
    fun stop() = server.close()

    private fun call(method: String, path: String, body: Any? = null, headers: Headers = Headers.headersOf()) =
        http.newCall(Request.Builder().url(server.baseUrl + path).headers(headers)
            .method(method, body?.let { gson.toJson(it).toRequestBody("application/json".toMediaType()) }).build()).execute()

    private fun signUp(email: String): Headers {
        val response = call("POST", "/api/v1/auth/email/sign_up", mapOf("users" to mapOf("email" to email, "password" to "secret1", "name" to "Ann Lee")))
        return Headers.headersOf(*listOf("access-token", "token-type", "client", "expiry", "uid").flatMap { listOf(it, response.header(it)!!) }.toTypedArray())
    }

    @Test
    fun signInWithWrongPasswordIsRefusedAndRightOneGivesSession() {
        signUp("ann@example.org")
        val wrong = call("POST", "/api/v1/auth/email", SignInRequest(SignInRequest.AuthData("email", email = "ann@example.org", newPassword = "nope")))
        assertEquals(401, wrong.code)
        assertTrue(wrong.body!!.string().contains("user.invalid_credentials"))
        val right = call("POST", "/api/v1/auth/email", SignInRequest(SignInRequest.AuthData("email", email = "ann@example.org", newPassword = "secret1")))
        assertEquals(200, right.code)
        assertEquals("ann@example.org", right.header("uid"))
    }

    @Test
    fun bookmarkIsReadBackAsLastBookmark() {
        val session = signUp("bo@example.org")
        val dto = AddBookmarkDto(AddBookmarkDto.BookmarkDto(0, 0, 95, 1, 2, createdAt = null, updatedAt = null, deviceInfo = "Pixel", clientId = null))
        assertEquals(201, call("POST", "/api/v3/profiles/audiobooks/1001/bookmarks", dto, session).code)
        val last = gson.fromJson(call("GET", "/api/v3/profiles/audiobooks/1001/bookmarks/last_bookmark", headers = session).body!!.string(), BookmarksDto::class.java)
        assertEquals(95_000L, last.toBookmark(1001)!!.bookOffset)
        assertEquals(401, call("GET", "/api/v3/profiles/audiobooks/1001/bookmarks/last_bookmark").code)
    }

    @Test
    fun searchFindsOnlyTheMatchingBook() {
        val query = MeilliSearchQuery().apply { q = "lighthouse greyh" }
        val result = gson.fromJson(call("POST", "/search/indexes/audiobooks/search", query).body!!.string(), JsonObject::class.java)
        assertEquals(listOf(1001), result.getAsJsonArray("hits").map { it.asJsonObject.get("id").asInt })
    }

    @Test
    fun cableSendsPlaybackStartToTheFollowingClient() {
        val session = signUp("cy@example.org")
        val messages = LinkedBlockingQueue<String>()
        val socket = http.newWebSocket(Request.Builder().url(server.baseUrl.replace("http", "ws") + "/cable").headers(session).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { messages += text }
            })
        assertTrue(messages.poll(5, TimeUnit.SECONDS)!!.contains("welcome"))
        val identifier = "{\"channel\":\"UsersChannel\"}"
        socket.send(gson.toJson(mapOf("command" to "subscribe", "identifier" to identifier)))
        assertTrue(messages.poll(5, TimeUnit.SECONDS)!!.contains("confirm_subscription"))
        val userId = store().userByEmail("cy@example.org")!!.id
        socket.send(gson.toJson(mapOf("command" to "message", "identifier" to identifier, "data" to "{\"action\":\"follow_user\",\"id\":$userId}")))
        Thread.sleep(200)
        call("POST", "/api/v2/profiles/start_playback", mapOf("audiobook_id" to 1002), session)
        val message = gson.fromJson(messages.poll(5, TimeUnit.SECONDS), JsonObject::class.java)
        assertEquals(session["client"], message.getAsJsonObject("message").get("client").asString)
        socket.close(1000, null)
    }

    private fun store() = server.store
}
