/*
 * Lazy delegates that read an Activity's intent extras only on first access, so the intent must be
 * in place by then.
 */
package audio.anyplay.common.extensions

import android.app.Activity

inline fun <reified T> Activity.extra(key: String, defaultValue: T? = null): Lazy<T?> {
    return lazy {
        if (intent != null) {
            val value = intent.extras?.get(key)
            // A missing intent, a missing extra or a value of another type all fall back to
            // defaultValue.
            if (value is T) {
                return@lazy value
            }
        }
        defaultValue
    }
}

inline fun <reified T> Activity.extraNotNull(key: String, defaultValue: T? = null): Lazy<T> {
    return lazy { extra<T>(key, defaultValue).value ?: throw IllegalArgumentException(key) }
}
