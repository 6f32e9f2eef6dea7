// Stand-in for Customer.io's SDK (io.customer.sdk, not served): the event the app's
// EventJsonAdapter reads and writes (name, type, data, timestamp in seconds, defaulted to now).
package io.customer.sdk.data.request

import com.squareup.moshi.JsonClass
import io.customer.sdk.data.model.EventType

@JsonClass(generateAdapter = true)
data class Event(
    val name: String,
    val type: EventType,
    val data: Map<String, Any>,
    val timestamp: Long? = System.currentTimeMillis() / 1000,
)
