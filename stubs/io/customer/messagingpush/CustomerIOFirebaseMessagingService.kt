// Stand-in for Customer.io's push module (io.customer.messagingpush, not served). PushService hands it
// new tokens and every message first; a message that carries a Customer.io delivery id is its own:
// it records the "delivered" metric and reports the message as consumed.
package io.customer.messagingpush

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.request.MetricEvent

object CustomerIOFirebaseMessagingService {

    private const val DELIVERY_ID = "delivery_id"

    fun onNewToken(token: String) {
        CustomerIO.instance().registerDeviceToken(token).execute()
    }

    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        val deliveryId = remoteMessage.data[DELIVERY_ID] ?: return false
        CustomerIO.instance().trackMetric(deliveryId, MetricEvent.delivered)
        return true
    }
}
