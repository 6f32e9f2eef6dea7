/*
 * Moshi's standard enum handling writes these constants by their names.
 */
package io.customer.sdk.data.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MetricEvent {
    delivered,
    opened,
    converted
}
