/*
 * Holds the two navigation arguments of the audiobook list screen and converts them to and from a
 * Bundle. The keys "toolbarVisible" and "playlistType" must stay identical in both directions.
 */
package audio.anyplay.features.my.audiobooks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import audio.anyplay.domain.playlists.PlaylistType
import java.io.Serializable

data class MyAudiobooksFragmentArgs(
    val toolbarVisible: Boolean = true,
    val playlistType: PlaylistType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("toolbarVisible", this.toolbarVisible)
        // Picks the Bundle method from PlaylistType's declared class. An enum type takes the
        // Serializable branch because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(PlaylistType::class.java)) {
            result.putParcelable("playlistType", this.playlistType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PlaylistType::class.java)) {
            result.putSerializable("playlistType", this.playlistType as Serializable)
        } else {
            throw UnsupportedOperationException(PlaylistType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAudiobooksFragmentArgs {
            // Sets the class loader before reading, so a Parcelable playlistType can be rebuilt
            // from the app's classes.
            bundle.classLoader = MyAudiobooksFragmentArgs::class.java.classLoader
            val __toolbarVisible : Boolean
            // A missing toolbarVisible falls back to true, the same default as the constructor.
            // For example, a Bundle holding only playlistType yields toolbarVisible = true.
            if (bundle.containsKey("toolbarVisible")) {
                __toolbarVisible = bundle.getBoolean("toolbarVisible")
            } else {
                __toolbarVisible = true
            }
            if (!bundle.containsKey("playlistType")) {
                throw IllegalArgumentException("Required argument \"playlistType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PlaylistType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(PlaylistType::class.java)) {
                throw UnsupportedOperationException(PlaylistType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type fails the cast with ClassCastException. An explicit
            // null passes the cast and is rejected below.
            val __playlistType : PlaylistType?
            __playlistType = bundle.get("playlistType") as PlaylistType?
            if (__playlistType == null) {
                throw IllegalArgumentException("Argument \"playlistType\" is marked as non-null but was passed a null value.")
            }
            return MyAudiobooksFragmentArgs(__toolbarVisible, __playlistType)
        }
    }
}
