/*
 * Collects analytics event properties keyed by EventProperty and converts them into payloads for
 * four analytics services. Values enter only through the typed put overloads, so every stored
 * value is an Int, Long, String, Boolean or Serializable. Each converter walks the same map in
 * insertion order and renames every key with that service's name from the enum.
 */
package audio.anyplay.domain.analytics

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

/**
 * A typed holder for event properties.
 */
class EventProperties {
    /**
     * A LinkedHashMap keeps insertion order, and putting an existing key again replaces its value
     * without moving it.
     */
    private val backing: LinkedHashMap<EventProperty, Any> = linkedMapOf()
    /**
     * Returns a copy, so callers cannot change the backing map and later puts do not appear in an
     * earlier result.
     */
    val properties: Map<EventProperty, Any>
        get() = backing.toMap()

    /**
     * Each put returns the value previously stored for the key, or null if there was none.
     */
    fun put(eventProperty: EventProperty, value: Int) =
        backing.put(eventProperty, value)

    fun put(eventProperty: EventProperty, value: Long) =
        backing.put(eventProperty, value)

    fun put(eventProperty: EventProperty, value: String) =
        backing.put(eventProperty, value)

    fun put(eventProperty: EventProperty, value: Boolean) =
        backing.put(eventProperty, value)

    fun put(eventProperty: EventProperty, value: Serializable) =
        backing.put(eventProperty, value)

    fun toMixpanel(): JSONObject {
        val json = JSONObject()

        backing.keys.forEach { json.putOpt(it.mixpanel, backing[it]) }

        return json
    }

    @Throws(JSONException::class)
    fun toKochava(): JSONObject {
        val json = JSONObject()

        backing.keys.forEach { json.putOpt(it.mixpanel, backing[it]) }

        return json
    }

    fun toFirebase(): Bundle {
        val bundle = Bundle()

        // Int, Long, String and Boolean are checked before Serializable because their boxed forms
        // are Serializable too and would otherwise all go through putSerializable.
        backing.keys.forEach { key ->
            backing[key]?.let { value ->
                when (value) {
                    is Int -> bundle.putInt(key.firebase, value)
                    is Long -> bundle.putLong(key.firebase, value)
                    is String -> bundle.putString(key.firebase, value)
                    is Boolean -> bundle.putBoolean(key.firebase, value)
                    is Serializable -> bundle.putSerializable(key.firebase, value)
                }
            }
        }

        return bundle
    }

    fun toFacebook(): Bundle {
        val bundle = Bundle()

        // The same type dispatch as toFirebase, but keys use the Facebook names, such as
        // "fb_registration_method" for AuthProvider.
        backing.keys.forEach { key ->
            backing[key]?.let { value ->
                when (value) {
                    is Int -> bundle.putInt(key.facebook, value)
                    is Long -> bundle.putLong(key.facebook, value)
                    is String -> bundle.putString(key.facebook, value)
                    is Boolean -> bundle.putBoolean(key.facebook, value)
                    is Serializable -> bundle.putSerializable(key.facebook, value)
                }
            }
        }

        return bundle
    }
}
