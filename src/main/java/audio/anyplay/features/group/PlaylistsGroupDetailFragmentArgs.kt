/*
 * Holds the arguments for a navigation destination as a data class and converts them to and from
 * an Android Bundle. toBundle writes each property under its own name as the key, and fromBundle
 * reads those same keys back, so the key strings in the two methods must match. GroupStyle is
 * stored as a Parcelable or a Serializable, depending on which interface its class implements.
 * fromBundle throws IllegalArgumentException for a missing required key or a null value where null
 * is not allowed.
 */
package audio.anyplay.features.group

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import audio.anyplay.domain.groups.GroupStyle
import java.io.Serializable

/**
 * Implements NavArgs so a destination can read it from its arguments. showToolbar is the only
 * property with a default; title is nullable, but its key must still be present.
 */
data class PlaylistsGroupDetailFragmentArgs(
    val playlistGroupId: Int,
    val style: GroupStyle,
    val tags: String,
    val showToolbar: Boolean = true,
    val title: String?
) : NavArgs {
    /**
     * title is always written, even when it is null, so a bundle made here passes the key check
     * for title in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("playlistGroupId", this.playlistGroupId)
        // Checks GroupStyle's class at runtime and prefers Parcelable. A Kotlin enum reaches the
        // Serializable branch because every enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(GroupStyle::class.java)) {
            result.putParcelable("style", this.style as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupStyle::class.java)) {
            result.putSerializable("style", this.style as Serializable)
        } else {
            throw UnsupportedOperationException(GroupStyle::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("tags", this.tags)
        result.putBoolean("showToolbar", this.showToolbar)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaylistsGroupDetailFragmentArgs {
            // The class loader is set before any read so the Parcelable or Serializable style
            // value can be rebuilt with this app's classes.
            bundle.setClassLoader(PlaylistsGroupDetailFragmentArgs::class.java.getClassLoader())
            if (!bundle.containsKey("playlistGroupId")) {
                throw IllegalArgumentException("Required argument \"playlistGroupId\" is missing and does not have an android:defaultValue")
            } else {
                val playlistGroupId = bundle.getInt("playlistGroupId")
                if (!bundle.containsKey("style")) {
                    throw IllegalArgumentException("Required argument \"style\" is missing and does not have an android:defaultValue")
                } else {
                    val style: GroupStyle?
                    if (Parcelable::class.java.isAssignableFrom(GroupStyle::class.java) || Serializable::class.java.isAssignableFrom(
                            GroupStyle::class.java
                        )
                    ) {
                        // A style key that is present but maps to null still throws, so a null
                        // style is rejected even though bundle.get can return one.
                        style = bundle.get("style") as GroupStyle?
                        if (style == null) {
                            throw IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw UnsupportedOperationException(GroupStyle::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    if (!bundle.containsKey("tags")) {
                        throw IllegalArgumentException("Required argument \"tags\" is missing and does not have an android:defaultValue")
                    } else {
                        val tags = bundle.getString("tags")
                        if (tags == null) {
                            throw IllegalArgumentException("Argument \"tags\" is marked as non-null but was passed a null value.")
                        } else {
                            // Only showToolbar may be absent. A bundle without it yields true,
                            // which matches the constructor default.
                            val showToolbar =
                                if (bundle.containsKey("showToolbar")) bundle.getBoolean("showToolbar") else true
                            // The title key must exist, but its value may be null. For example,
                            // playlistGroupId=5, a style, tags="a" and title=null give args with
                            // showToolbar true and a null title.
                            if (!bundle.containsKey("title")) {
                                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                            } else {
                                val title = bundle.getString("title")
                                return (PlaylistsGroupDetailFragmentArgs(
                                    playlistGroupId,
                                    style,
                                    tags,
                                    showToolbar,
                                    title
                                ))
                            }
                        }
                    }
                }
            }
        }
    }
}
