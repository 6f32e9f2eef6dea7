/*
 * Reads and writes Metric as a JSON object whose four keys, delivery_id, device_id, event and
 * timestamp, are all required. fromJson gathers the values in any key order and then calls the
 * Metric constructor directly, because no property has a default. toJson writes the same keys in a
 * fixed order.
 */
package io.customer.sdk.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MetricJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Metric>() {
    /**
     * The index order must match the when branches: 0 to 3 for these keys and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_id", "device_id", "event", "timestamp")

    /**
     * This adapter is shared by both string properties, deliveryID and deviceToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "deliveryID")

    private val metricEventAdapter: JsonAdapter<MetricEvent> = moshi.adapter(
            MetricEvent::class.java, emptySet(), "event")

    /**
     * The primitive long type gives timestamp no null form, unlike the nullable timestamp in the
     * Event adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.javaPrimitiveType, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): Metric {
        var deliveryID: String? = null
        var deviceToken: String? = null
        var event: MetricEvent? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately with the JSON name in the message, and a
                // repeated key keeps its last value.
                0 -> deliveryID = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("deliveryID", "delivery_id", reader)
                1 -> deviceToken = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("deviceToken", "device_id", reader)
                2 -> event = metricEventAdapter.fromJson(reader) ?:
                    throw unexpectedNull("event", "event", reader)
                3 -> timestamp = longAdapter.fromJson(reader) ?:
                    throw unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are found only here, after endObject, so an object without delivery_id
        // fails even when every other key is valid.
        return Metric(
            deliveryID = deliveryID ?: throw missingProperty("deliveryID", "delivery_id", reader),
            deviceToken = deviceToken ?: throw missingProperty("deviceToken", "device_id", reader),
            event = event ?: throw missingProperty("event", "event", reader),
            timestamp = timestamp ?: throw missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Metric?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delivery_id")
        stringAdapter.toJson(writer, value_.deliveryID)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("event")
        metricEventAdapter.toJson(writer, value_.event)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * 28 is 21 for the prefix, plus 6 for Metric, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Metric").append(')')
    }
}
