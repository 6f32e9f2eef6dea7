/*
 * Handles Firebase Cloud Messaging callbacks. A new token goes first to Customer.io and is then
 * saved through the session manager in an IO coroutine. Each incoming message is offered to
 * Customer.io first and, if not consumed there, is dispatched on its "type" data field. A
 * "playback_event" carrying a client_id records a non-fatal Crashlytics report and asks the
 * multi-playback delegate to check that client on the main dispatcher. A "purchase_event" clears
 * the subscriptions cache.
 */
package audio.anyplay.features.push

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.customer.messagingpush.CustomerIOFirebaseMessagingService

import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.player.BlockMultiPlaybackDelegate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class PushService : FirebaseMessagingService() {
    /**
     * Koin's inject() resolves each dependency lazily, on first access inside a callback, not at
     * service creation.
     */
    private val sessionManager: SessionManager by inject()
    private val subscriptionsManager: SubscriptionsManager by inject()
    private val multiPlaybackDelegate: BlockMultiPlaybackDelegate by inject()

    override fun onNewToken(token: String) {
        CustomerIOFirebaseMessagingService.onNewToken(token)

        // onNewToken returns without waiting for this coroutine, and the session update runs on an
        // IO thread.
        GlobalScope.launch (context = Dispatchers.IO) {
            sessionManager.updatePushToken(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Messages consumed by Customer.io are not processed further
        if (CustomerIOFirebaseMessagingService.onMessageReceived(this, message) ) return

        // Messages with any other type, or with no type, are ignored.
        if (message.data["type"] == "playback_event") {
            val clientId = message.data["client_id"]

            // A playback_event without client_id does nothing.
            if (clientId != null) {
                GlobalScope.launch (context = Dispatchers.Main) {
                    // The report pairs the pushed client id with this session's client, as a
                    // non-fatal exception.
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException("Block multiple playback from push by client: " +
                            clientId + ", for client: " + sessionManager.client()))

                    multiPlaybackDelegate.checkMultiplePlayback(clientId)
                }
            }
        }
        else if (message.data["type"] == "purchase_event") {
            // The cache is cleared directly on the callback thread, with no coroutine.
            subscriptionsManager.clearCache()
        }
    }

    data class Client(val client: String?)
}
