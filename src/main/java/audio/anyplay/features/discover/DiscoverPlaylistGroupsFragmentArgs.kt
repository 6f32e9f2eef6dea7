/*
 * Carries the one required argument, style, to and from a Bundle under the key "style". toBundle
 * picks how to store the value from GroupStyle's class, not from the instance, and fromBundle
 * makes the same check before reading the value back. A key that is missing or holds null is
 * rejected with IllegalArgumentException, and a style type that is neither Parcelable nor
 * Serializable is rejected with UnsupportedOperationException.
 */
package audio.anyplay.features.discover

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import audio.anyplay.domain.groups.GroupStyle
import java.io.Serializable

data class DiscoverPlaylistGroupsFragmentArgs(val style: GroupStyle) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first; a Java enum is Serializable, so an enum GroupStyle takes
        // the second branch.
        if (Parcelable::class.java.isAssignableFrom(GroupStyle::class.java)) {
            result.putParcelable("style", this.style as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupStyle::class.java)) {
            result.putSerializable("style", this.style as Serializable)
        } else {
            throw UnsupportedOperationException(GroupStyle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverPlaylistGroupsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes.
            bundle.classLoader = DiscoverPlaylistGroupsFragmentArgs::class.java.classLoader
            val __style : GroupStyle?
            if (bundle.containsKey("style")) {
                if (Parcelable::class.java.isAssignableFrom(GroupStyle::class.java) ||
                    Serializable::class.java.isAssignableFrom(GroupStyle::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of some other
                    // type.
                    __style = bundle.get("style") as GroupStyle?
                } else {
                    throw UnsupportedOperationException(GroupStyle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value, which this check rejects.
                if (__style == null) {
                    throw IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"style\" is missing and does not have an android:defaultValue")
            }
            return DiscoverPlaylistGroupsFragmentArgs(__style)
        }
    }
}
