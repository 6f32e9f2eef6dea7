/*
 * Converts Event values to and from JSON objects with the keys name, type, data and timestamp.
 * fromJson reads keys in any order into local nullable slots and hands each value to a per-type
 * adapter that the constructor creates once. It then builds the Event directly, or through a
 * cached reflective constructor when the timestamp key never appeared. toJson writes the four keys
 * back in a fixed order.
 */
package io.customer.sdk.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import io.customer.sdk.data.model.EventType
import java.lang.reflect.Constructor

class EventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Event>() {
    /**
     * selectName returns the index of a key in this list, from 0 to 3, or -1 for any other key, so
     * the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "data", "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "name")

    private val eventTypeAdapter: JsonAdapter<EventType> = moshi.adapter(
            EventType::class.java, emptySet(), "type")

    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "data")

    /**
     * The boxed Long type lets a JSON null timestamp read as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * The first lookup of the defaults constructor is stored here, and Volatile publishes the
     * reference to other threads; if two threads race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Event>? = null

    override fun fromJson(reader: JsonReader): Event {
        var name: String? = null
        var type: EventType? = null
        var data: Map<String, Any>? = null
        var timestamp: Long? = null
        // The mask starts with every bit set (-1); reading a timestamp key clears bit 3: -1 and
        // 0xfffffff7 gives 0xfffffff7, which is -9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit null for name, type or
                // data throws at once, while an absent key is reported only after the object ends.
                0 -> name = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("name", "name", reader)
                1 -> type = eventTypeAdapter.fromJson(reader) ?:
                    throw unexpectedNull("type", "type", reader)
                2 -> data = mapOfStringAnyAdapter.fromJson(reader) ?:
                    throw unexpectedNull("data_", "data", reader)
                3 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is passed on
                    // and the constructor's default is not used.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two values are equal only when timestamp was present; otherwise mask0 stays -1 and
        // the defaults constructor supplies timestamp.
        return if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Event(
                name = name ?: throw missingProperty("name", "name", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                data = data ?: throw missingProperty("data_", "data", reader),
                timestamp = timestamp
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<Event> = this.constructorRef ?:
                Event::class.java.getDeclaredConstructor(String::class.java,
                        EventType::class.java, Map::class.java, Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Arguments are the four properties, then the mask, then null for the marker
            // parameter; an absent required property still throws before the call.
            localConstructor.newInstance(
                name ?: throw missingProperty("name", "name", reader),
                type ?: throw missingProperty("type", "type", reader),
                data ?: throw missingProperty("data_", "data", reader),
                timestamp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        eventTypeAdapter.toJson(writer, value_.type)
        writer.name("data")
        mapOfStringAnyAdapter.toJson(writer, value_.data)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * 27 is the exact result length: 21 for the prefix, 5 for Event and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Event").append(')')
    }
}
