// Stand-in for the app's backend Action Cable socket (stubs/stubs/server, ws://host:port/cable), in the
// protocol WebSocketSyncManager speaks: a welcome on connect, confirm_subscription for each
// subscribe, and after a channel's follow action (with the connection's own user id) that user's
// broadcasts on the channel: {"identifier": "{\"channel\":...}", "message": {...}}.
package stubs.server

import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class Cable(private val server: StubServer) {

    private class Connection(val socket: WebSocket, val userId: Int) {
        val followed: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val connections = CopyOnWriteArrayList<Connection>()

    private fun identifier(channel: String) = server.json(obj("channel" to channel))

    fun listener(session: Session): WebSocketListener = object : WebSocketListener() {
        private lateinit var connection: Connection

        override fun onOpen(webSocket: WebSocket, response: Response) {
            connection = Connection(webSocket, session.userId)
            connections += connection
            // Action Cable's server sends a ping message every three seconds after the welcome,
            // but this stub never sends any. A client that judges the connection by pings sees
            // none here.
            webSocket.send(server.json(obj("type" to "welcome")))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val command = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
            val channel = command.str("identifier")?.let { runCatching { JsonParser.parseString(it).asJsonObject.str("channel") }.getOrNull() }
            when (command.str("command")) {
                "subscribe" -> {
                    val type = if (channel in CHANNELS) "confirm_subscription" else "reject_subscription"
                    webSocket.send(server.json(obj("identifier" to command.str("identifier"), "type" to type)))
                }
                "message" -> {
                    val data = command.str("data")?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() } ?: return
                    val followsSelf = data.get("id")?.asInt == connection.userId
                    if (channel in CHANNELS && data.str("action") == FOLLOW[channel] && followsSelf) connection.followed += channel!!
                }
                "unsubscribe" -> connection.followed -= channel.orEmpty()
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connections.removeIf { it.socket === webSocket }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connections.removeIf { it.socket === webSocket }
        }
    }

    /** Sends [message] on [channel] to every connection of [userId] that follows it. */
    fun broadcast(userId: Int, channel: String, message: J) {
        val text = server.json(obj("identifier" to identifier(channel), "message" to message))
        connections.filter { it.userId == userId && channel in it.followed }.forEach { it.socket.send(text) }
    }

    /** The channels that [userId]'s open connections follow. */
    fun followed(userId: Int): Set<String> = connections.filter { it.userId == userId }.flatMap { it.followed }.toSet()

    fun closeAll() {
        connections.forEach { it.socket.close(1001, "server stopping") }
        connections.clear()
    }

    companion object {
        const val LICENSES = "LicensesChannel"
        const val PLAYLISTS = "PlaylistsChannel"
        const val USERS = "UsersChannel"
        private val FOLLOW = mapOf(LICENSES to "follow_licenses", PLAYLISTS to "follow_playlists", USERS to "follow_user")
        private val CHANNELS = FOLLOW.keys
    }
}
