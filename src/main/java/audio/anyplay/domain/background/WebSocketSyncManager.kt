/*
 * Keeps one authenticated WebSocket open while the session is signed in, and speaks the Action
 * Cable protocol over it. subscribeToUpdates watches the sign-in state: Authenticated opens a
 * socket, and any other state closes it. The listener answers the server's welcome by subscribing
 * to three channels. It answers each confirmation with a follow message that carries the user id.
 * User-channel broadcasts and play frames are logged to Crashlytics as non-fatal exceptions and
 * passed to the multi-playback delegate. The webSocket field is the only shared state: subscribe
 * replaces it, and unsubscribeFromUpdates and onFailure clear it.
 */
package audio.anyplay.domain.background

import audio.anyplay.domain.profile.AuthState
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.network.licenses.LicensesResponseData
import audio.anyplay.player.BlockMultiPlaybackDelegate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import timber.log.Timber

class WebSocketSyncManager(
    private val okHttpClient: OkHttpClient,
    private val sessionManager: SessionManager,
    private val multiPlaybackDelegate: BlockMultiPlaybackDelegate)
{

    /**
     * The current connection, or null when none is open.
     */
    private var webSocket: WebSocket? = null

    private val gson = Gson()

    companion object {
        const val CLOSE_NORMAL = 1000
        const val ACTION_CABLE_WELCOME = "welcome"
        const val ACTION_CABLE_TYPE = "type"
        const val ACTION_CABLE_COMMAND = "command"
        const val CHANNEL_LICENSES = "LicensesChannel"
        const val CHANNEL_PLAYLISTS = "PlaylistsChannel"
        const val CHANNEL_USERS = "UsersChannel"
        const val CHANNEL_LICENSES_FOLLOW_ACTION = "follow_licenses"
        const val CHANNEL_PLAYLISTS_FOLLOW_ACTION = "follow_playlists"
        const val CHANNEL_USERS_FOLLOW_ACTION = "follow_user"
        const val ACTION_CABLE_IDENTIFIER = "identifier"
        const val ACTION_CABLE_CHANNEL = "channel"
        const val ACTION_CABLE_CONFIRM_SUBSCRIPTION = "confirm_subscription"
        const val ACTION_CABLE_SUBSCRIBE = "subscribe"
        const val ACTION_CABLE_DATA = "data"
        const val ACTION_CABLE_ACTION = "action"
        const val ACTION_CABLE_PING = "ping"
        const val ACTION_CABLE_MESSAGE = "message"
        const val ACTION_CABLE_PLAY = "play"
        const val ACTION_CABLE_CLIENT = "client"
        const val ACTION_CABLE_ID = "id"
    }

    /**
     * Each emission of signedIn re-runs the branch, so a second Authenticated emission tears down
     * the open socket and builds a fresh one.
     */
    fun subscribeToUpdates()
    {
        GlobalScope.launch {
            sessionManager.signedIn.collect {
                if (it === AuthState.Authenticated)
                    subscribe()
                else unsubscribeFromUpdates()
            }
        }
    }

    private val webSocketListener = object: WebSocketListener(){
        override fun onMessage(webSocket: WebSocket, text: String) {
            Timber.d(text)
            // With no known user id, the follow messages carry id 0.
            val myselfId = sessionManager.userId() ?: 0
            val jsonObject = JSONObject(text)
            // optString yields an empty string when the key is absent, which routes typeless
            // broadcasts to the "" branch below.
            val type = jsonObject.optString(ACTION_CABLE_TYPE)
            when (type) {
                ACTION_CABLE_PING -> {}
                // Welcome means the server accepted the connection. Each of the three subscribe
                // requests is answered separately with confirm_subscription.
                ACTION_CABLE_WELCOME -> {
                    subscribeToChannel(webSocket, CHANNEL_LICENSES)
                    subscribeToChannel(webSocket, CHANNEL_PLAYLISTS)
                    subscribeToChannel(webSocket, CHANNEL_USERS)
                }
                ACTION_CABLE_CONFIRM_SUBSCRIPTION -> {
                    // The identifier field is itself a JSON string, so it is parsed a second time
                    // to read the channel name.
                    val channel = JSONObject(jsonObject.getString(ACTION_CABLE_IDENTIFIER)).get(ACTION_CABLE_CHANNEL)
                    when (channel) {
                        // For example, a confirmed LicensesChannel with user 42 sends a
                        // follow_licenses message with id 42.
                        CHANNEL_LICENSES -> messageToChannel(webSocket, CHANNEL_LICENSES, CHANNEL_LICENSES_FOLLOW_ACTION, myselfId)
                        CHANNEL_PLAYLISTS -> messageToChannel(webSocket, CHANNEL_PLAYLISTS, CHANNEL_PLAYLISTS_FOLLOW_ACTION, myselfId)
                        CHANNEL_USERS -> messageToChannel(webSocket, CHANNEL_USERS, CHANNEL_USERS_FOLLOW_ACTION, myselfId)
                    }
                }
                // A play frame logs a non-fatal exception and then asks the delegate to check
                // multiple playback, passing an empty client.
                ACTION_CABLE_PLAY -> {
                    val client = "empty"
                    val exception = RuntimeException("Block multiple playback from socket by client: $client, for client: ${sessionManager.client()}")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    multiPlaybackDelegate.checkMultiplePlayback("")
                }
                // Channel broadcasts arrive without a type
                "" -> {
                    // getString throws JSONException if the broadcast lacks an identifier or a
                    // channel.
                    val channel = JSONObject(jsonObject.getString(ACTION_CABLE_IDENTIFIER)).getString(ACTION_CABLE_CHANNEL)
                    when (channel) {
                        CHANNEL_LICENSES -> {
                            val message = JSONObject(jsonObject.getString(ACTION_CABLE_MESSAGE))
                            val dataScheme: LicensesResponseData = gson.fromJson(message.getString(ACTION_CABLE_DATA), LicensesResponseData::class.java)
                        }
                        // A users broadcast names the other client in message.client. That value
                        // goes into the logged exception alongside this session's client, and then
                        // to the delegate.
                        CHANNEL_USERS -> {
                            val client: String = JSONObject(jsonObject.getString(ACTION_CABLE_MESSAGE)).getString(ACTION_CABLE_CLIENT)
                            val exception = RuntimeException("Block multiple playback from socket by client: $client, for client: ${sessionManager.client()}")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            multiPlaybackDelegate.checkMultiplePlayback(client)
                        }
                        CHANNEL_PLAYLISTS -> {}
                    }
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.e(t, "Sync socket failed")
            // The field is cleared only if the failed socket is still the current one. This way a
            // late failure from a socket that subscribe already replaced cannot drop the newer
            // connection.
            if (this@WebSocketSyncManager.webSocket === webSocket)
                this@WebSocketSyncManager.webSocket = null
        }
    }

    private fun subscribe()
    {
        // Closing any existing socket first keeps a single connection open.
        if(webSocket != null)
            unsubscribeFromUpdates()

        val request = Request.Builder()
            .url(audio.anyplay.domain.BuildConfig.CABLE_URL)
            .headers(sessionManager.userSession.let {
                // Without a stored session, subscribe returns here and no socket is opened.
                it ?: return
                Headers.Builder()
                    .addUnsafeNonAscii("access-token", it.accessToken)
                    .addUnsafeNonAscii("token-type", it.tokenType)
                    .addUnsafeNonAscii("client", it.client)
                    .addUnsafeNonAscii("expiry", it.expiry)
                    .addUnsafeNonAscii("uid", it.uid)
                    .build()
            }).build()
        // The connection is made asynchronously; welcome and the later frames arrive through
        // webSocketListener on OkHttp's threads.
        webSocket = okHttpClient.newWebSocket(request, webSocketListener)
    }

    fun unsubscribeFromUpdates()
    {
        // cancel drops any queued messages and closes at once, without a close handshake.
        webSocket?.cancel()
        webSocket = null
    }

    /**
     * Builds a frame such as
     * {"command":"subscribe","identifier":"{\"channel\":\"UsersChannel\"}"}, with the identifier
     * sent as a JSON string.
     */
    private fun subscribeToChannel(webSocket: WebSocket, channelName: String) {
        val cmd = JSONObject(
            mapOf<String, Any>(
                ACTION_CABLE_COMMAND to ACTION_CABLE_SUBSCRIBE,
                ACTION_CABLE_IDENTIFIER to JSONObject(
                    mapOf<String, Any>(
                        ACTION_CABLE_CHANNEL to channelName
                    )
                ).toString()
            )
        )
        webSocket.send(cmd.toString())
    }

    /**
     * The data field is also a JSON string. For PlaylistsChannel and user 7, it is
     * "{\"action\":\"follow_playlists\",\"id\":7}", next to the same string-encoded identifier.
     */
    private fun messageToChannel(webSocket: WebSocket, channelName: String, action: String, userId: Int) {
        val cmd = JSONObject(
            mapOf<String, Any>(
                ACTION_CABLE_COMMAND to "message",
                ACTION_CABLE_IDENTIFIER to JSONObject(
                    mapOf<String, Any>(
                        ACTION_CABLE_CHANNEL to channelName
                    )
                ).toString(),
                ACTION_CABLE_DATA to JSONObject(
                    mapOf<String, Any>(
                        ACTION_CABLE_ACTION to action,
                        ACTION_CABLE_ID to userId
                    )
                ).toString()
            )
        )
        webSocket.send(cmd.toString())
    }
}
