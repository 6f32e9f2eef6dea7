/*
 * Carries the seven arguments of a bottom-sheet destination across an Android Bundle. toBundle
 * writes each field under a key equal to its property name, and fromBundle reads those same keys
 * back, throwing IllegalArgumentException when any one is absent. playlistType is stored as
 * Parcelable or as Serializable, depending on which interface PlaylistType implements, and this is
 * decided by reflection checks on its class at run time. authorTitle is nullable but still
 * required: its key must be present, while its value may be null.
 */
package audio.anyplay.features.my.audiobooks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import audio.anyplay.domain.playlists.PlaylistType
import java.io.Serializable

/**
 * Implements NavArgs so navigation can hand these values to the destination; fromBundle treats
 * every property as required, including the nullable authorTitle.
 */
data class MyAudiobooksMenuBottomSheetDialogArgs(
    val playlistId: Int,
    val audioBookId: Int,
    val authorId: Int,
    val isOwner: Boolean,
    val isFavorite: Boolean,
    val playlistType: PlaylistType,
    val authorTitle: String?
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call, and the keys here must match the strings fromBundle
     * checks exactly, or the round trip fails.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("audioBookId", this.audioBookId)
        result.putInt("authorId", this.authorId)
        result.putBoolean("isOwner", this.isOwner)
        result.putBoolean("isFavorite", this.isFavorite)
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable; a Kotlin enum implements Serializable through java.lang.Enum and would
        // take the second branch, while a type with neither makes every toBundle call throw.
        if (Parcelable::class.java.isAssignableFrom(PlaylistType::class.java)) {
            result.putParcelable("playlistType", this.playlistType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PlaylistType::class.java)) {
            result.putSerializable("playlistType", this.playlistType as Serializable?)
        } else {
            throw UnsupportedOperationException(PlaylistType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null authorTitle is still written under its key, so fromBundle's containsKey check
        // passes and the null comes back unchanged.
        result.putString("authorTitle", this.authorTitle)
        return result
    }

    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAudiobooksMenuBottomSheetDialogArgs {
            // The class loader is set before any read so that the Parcelable or Serializable
            // playlistType value can be resolved with this app's classes.
            bundle.classLoader = MyAudiobooksMenuBottomSheetDialogArgs::class.java.classLoader
            val __playlistId : Int
            // The containsKey guard matters because getInt returns 0 for a missing key, so without
            // it an absent playlistId would silently become 0.
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getInt("playlistId")
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            val __audioBookId : Int
            if (bundle.containsKey("audioBookId")) {
                __audioBookId = bundle.getInt("audioBookId")
            } else {
                throw IllegalArgumentException("Required argument \"audioBookId\" is missing and does not have an android:defaultValue")
            }
            val __authorId : Int
            if (bundle.containsKey("authorId")) {
                __authorId = bundle.getInt("authorId")
            } else {
                throw IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue")
            }
            val __isOwner : Boolean
            if (bundle.containsKey("isOwner")) {
                __isOwner = bundle.getBoolean("isOwner")
            } else {
                throw IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue")
            }
            val __isFavorite : Boolean
            if (bundle.containsKey("isFavorite")) {
                __isFavorite = bundle.getBoolean("isFavorite")
            } else {
                throw IllegalArgumentException("Required argument \"isFavorite\" is missing and does not have an android:defaultValue")
            }
            val __playlistType : PlaylistType?
            if (bundle.containsKey("playlistType")) {
                if (Parcelable::class.java.isAssignableFrom(PlaylistType::class.java)
                    || Serializable::class.java.isAssignableFrom(PlaylistType::class.java)) {
                    // get returns whichever form toBundle stored, and the cast back to
                    // PlaylistType throws ClassCastException if some other type sits under this
                    // key.
                    __playlistType =
                        bundle.get("playlistType") as PlaylistType?
                } else {
                    throw UnsupportedOperationException(PlaylistType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The property is non-null, so a null stored under a present key is rejected here
                // rather than left to fail later.
                if (__playlistType == null) {
                    throw IllegalArgumentException("Argument \"playlistType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"playlistType\" is missing and does not have an android:defaultValue")
            }
            val __authorTitle : String?
            if (bundle.containsKey("authorTitle")) {
                __authorTitle = bundle.getString("authorTitle")
            } else {
                throw IllegalArgumentException("Required argument \"authorTitle\" is missing and does not have an android:defaultValue")
            }
            // Argument order must follow the constructor's parameter order, since the values are
            // passed by position.
            return MyAudiobooksMenuBottomSheetDialogArgs(__playlistId, __audioBookId, __authorId,
                __isOwner, __isFavorite, __playlistType, __authorTitle)
        }
    }
}
