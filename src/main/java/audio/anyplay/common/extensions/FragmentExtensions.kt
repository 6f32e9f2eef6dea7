/*
 * Same lazy delegates as the Activity versions, but they read the fragment's arguments bundle. The
 * lookup runs on first access, so the arguments must be set by then.
 */
package audio.anyplay.common.extensions

import androidx.fragment.app.Fragment

inline fun <reified T> Fragment.extra(key: String, defaultValue: T? = null): Lazy<T?> {
    return lazy {
        if (arguments != null) {
            val value = arguments?.get(key)
            if (value is T) {
                return@lazy value
            }
        }
        defaultValue
    }
}

inline fun <reified T> Fragment.extraNotNull(key: String, defaultValue: T? = null): Lazy<T> {
    return lazy { extra<T>(key, defaultValue).value ?: throw IllegalArgumentException(key) }
}
