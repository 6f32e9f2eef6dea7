// Stand-in for the app's backend: a small working server on this machine (MockWebServer with a
// routing Dispatcher) that answers the endpoints the app's API interfaces call, the search
// endpoints under /search/, the Action Cable socket at /cable and the CDN files the chapter URLs
// name. Started in-process by tests, or standalone through main() (see README).
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Closeable
import java.net.InetAddress
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** An error answered in the shape the app's ApiCall parses: {"errors": [{status, title, detail, details, type: {code}}]}. */
class ApiError(val status: Int, val title: String, val detail: String, val code: String? = null) : RuntimeException(detail)

class Reply(
    val code: Int = 200,
    val json: Any? = null,
    val bytes: ByteArray? = null,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    val upgrade: WebSocketListener? = null,
)

class Call(val request: RecordedRequest, private val params: Map<String, String>, val server: StubServer) {
    val store get() = server.store
    private val url = request.requestUrl!!
    var session: Session? = null

    val user: User get() = store.users[session?.userId] ?: throw ApiError(401, "Unauthorized", "You need to sign in or sign up before continuing.")

    val body: JsonObject by lazy {
        val text = request.body.clone().readUtf8()
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    }

    fun query(name: String): String? = url.queryParameter(name)
    fun intQuery(name: String, default: Int) = query(name)?.toIntOrNull() ?: default
    fun param(name: String) = params.getValue(name)
    fun id(name: String = "id") = param(name).toIntOrNull() ?: throw ApiError(404, "Not found", "No record with id ${param(name)}")
    fun header(name: String): String? = request.getHeader(name)

    /** The object under the first of [keys] that the body holds, or the body itself. */
    fun section(vararg keys: String): JsonObject =
        keys.firstNotNullOfOrNull { body.get(it)?.takeIf { e -> e.isJsonObject }?.asJsonObject } ?: body

    /** One page of [items] by the page (1-based) and per_page query parameters. */
    fun <T> page(items: List<T>, defaultSize: Int = 20): List<T> {
        val size = intQuery("per_page", defaultSize).coerceAtLeast(1)
        val page = intQuery("page", 1).coerceAtLeast(1)
        return items.drop((page - 1) * size).take(size)
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

class StubServer(val port: Int = DEFAULT_PORT, val store: Store = Store()) : Closeable {

    private class Route(val method: String, val pattern: List<String>, val auth: Boolean, val handler: Call.() -> Reply)

    private val server = MockWebServer()
    private val routes = mutableListOf<Route>()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    val cable = Cable(this)
    val shapes = Shapes(this)
    val baseUrl get() = "http://127.0.0.1:$port"

    init {
        authRoutes()
        profileRoutes()
        catalogueRoutes()
        libraryRoutes()
        searchRoutes()
        mediaRoutes()
        route("GET", "/cable", auth = true) { Reply(upgrade = cable.listener(session!!)) }
    }

    /** Adds an endpoint; {name} segments are path parameters. auth = the session headers are required. */
    fun route(method: String, path: String, auth: Boolean = true, handler: Call.() -> Reply) {
        routes += Route(method, path.split('/').filter { it.isNotEmpty() }, auth, handler)
    }

    fun start(): StubServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = synchronized(store) { answer(request) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    override fun close() {
        cable.closeAll()
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val segments = request.requestUrl?.pathSegments.orEmpty().filter { it.isNotEmpty() }
        // Of the routes that match, the one with the most literal segments answers (releases before {id}).
        val matching = routes.filter { route ->
            route.method == request.method && route.pattern.size == segments.size &&
                route.pattern.indices.all { i -> route.pattern[i].startsWith("{") || route.pattern[i] == segments[i] }
        }
        matching.maxByOrNull { route -> route.pattern.count { !it.startsWith("{") } }?.let { route ->
            val params = route.pattern.indices.filter { route.pattern[it].startsWith("{") }
                .associate { route.pattern[it].trim('{', '}') to segments[it] }
            val call = Call(request, params, this)
            return try {
                if (route.auth) {
                    call.session = store.session(request.getHeader("access-token"), request.getHeader("client"), request.getHeader("uid"))
                        ?: throw ApiError(401, "Unauthorized", "You need to sign in or sign up before continuing.")
                }
                respond(route.handler(call), call.session)
            } catch (e: ApiError) {
                respond(errorReply(e), null)
            }
        }
        return respond(errorReply(ApiError(404, "Not found", "No route for ${request.method} ${request.path}")), null)
    }

    private fun errorReply(e: ApiError): Reply {
        val error = linkedMapOf("status" to e.status, "title" to e.title, "detail" to e.detail, "details" to e.detail, "type" to e.code?.let { mapOf("code" to it) })
        return Reply(e.status, mapOf("errors" to listOf(error)))
    }

    /** Session headers go back on every answer to a signed-in call, as the app's interceptor expects. */
    fun sessionHeaders(session: Session) = mapOf(
        "access-token" to session.accessToken, "token-type" to "Bearer", "client" to session.client,
        "expiry" to session.expiry.toString(), "uid" to session.uid,
    )

    private fun respond(reply: Reply, session: Session?): MockResponse {
        val response = MockResponse().setResponseCode(reply.code)
        session?.let { sessionHeaders(it).forEach { (k, v) -> response.setHeader(k, v) } }
        reply.headers.forEach { (k, v) -> response.setHeader(k, v) }
        if (reply.upgrade != null) return response.withWebSocketUpgrade(reply.upgrade)
        val bytes = reply.bytes ?: gson.toJson(reply.json ?: emptyMap<String, Any>()).toByteArray()
        return response.setHeader("Content-Type", reply.contentType).setBody(Buffer().write(bytes))
    }

    fun json(value: Any?): String = gson.toJson(value)

    companion object {
        /** The port the app's server setting points at (API, /search/ and /cable on one server). */
        const val DEFAULT_PORT = 8480
    }
}

/** Standalone start: `StubServer [port]` (or -Dstub.port=N); runs until stopped. */
fun main(args: Array<String>) {
    val port = (args.firstOrNull() ?: System.getProperty("stub.port"))?.toIntOrNull() ?: StubServer.DEFAULT_PORT
    val server = StubServer(port).start()
    println("Stub backend: ${server.baseUrl}/ (search ${server.baseUrl}/search/, cable ws://127.0.0.1:$port/cable). Ctrl-C stops it.")
    Runtime.getRuntime().addShutdownHook(Thread { server.close() })
    Thread.currentThread().join()
}
