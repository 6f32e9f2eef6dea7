/*
 * Holds one delivery metric; its delivery and device fields serialize as delivery_id and
 * device_id.
 */
package io.customer.sdk.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metric(@Json(name = "delivery_id") val deliveryID: String,
                  @Json(name = "device_id") val deviceToken: String,
                  val event: MetricEvent,
                  val timestamp: Long)
