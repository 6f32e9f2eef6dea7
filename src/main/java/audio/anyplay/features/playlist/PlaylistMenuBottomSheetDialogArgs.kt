/*
 * Holds the three required arguments of the playlist menu bottom sheet and converts them to and
 * from a Bundle under the keys "playlistId", "isOwner" and "isPrivate". fromBundle reads exactly
 * the keys that toBundle writes, so a bundle made by toBundle always converts back to an equal
 * instance.
 */
package audio.anyplay.features.playlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlaylistMenuBottomSheetDialogArgs(
        val playlistId: Int,
        val isOwner: Boolean,
        val isPrivate: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putBoolean("isOwner", this.isOwner)
        result.putBoolean("isPrivate", this.isPrivate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaylistMenuBottomSheetDialogArgs {
            // Sets the bundle's class loader to this class's own loader before any value is read
            // from it.
            bundle.classLoader = PlaylistMenuBottomSheetDialogArgs::class.java.classLoader
            val __playlistId : Int
            // Each key is checked with containsKey first because getInt and getBoolean return 0 or
            // false for an absent key, which would hide a missing argument. A bundle lacking any
            // of the three keys makes this throw IllegalArgumentException.
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getInt("playlistId")
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }
            val __isOwner : Boolean
            if (bundle.containsKey("isOwner")) {
                __isOwner = bundle.getBoolean("isOwner")
            } else {
                throw IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue")
            }
            val __isPrivate : Boolean
            if (bundle.containsKey("isPrivate")) {
                __isPrivate = bundle.getBoolean("isPrivate")
            } else {
                throw IllegalArgumentException("Required argument \"isPrivate\" is missing and does not have an android:defaultValue")
            }
            return audio.anyplay.features.playlist.PlaylistMenuBottomSheetDialogArgs(__playlistId, __isOwner, __isPrivate)
        }
    }
}
