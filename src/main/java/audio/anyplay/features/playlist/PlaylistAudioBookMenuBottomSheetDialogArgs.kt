/*
 * Typed holder for the dialog's six arguments, converting to and from a Bundle under keys equal to
 * the property names. toBundle writes every field. fromBundle checks keys in declaration order and
 * throws IllegalArgumentException for the first missing one, so a bundle must contain all six
 * keys. The dialog builds its bundle with toBundle, and its navArgs delegate parses it with
 * fromBundle.
 */
package audio.anyplay.features.playlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlaylistAudioBookMenuBottomSheetDialogArgs(
    val playlistId: Int,
    val audioBookId: Int,
    val authorId: Int,
    val isOwner: Boolean,
    val isFavorite: Boolean,
    val authorTitle: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("playlistId", this.playlistId)
        result.putInt("audioBookId", this.audioBookId)
        result.putInt("authorId", this.authorId)
        result.putBoolean("isOwner", this.isOwner)
        result.putBoolean("isFavorite", this.isFavorite)
        // A null authorTitle is still stored under its key, so the containsKey check in fromBundle
        // passes and yields null again.
        result.putString("authorTitle", this.authorTitle)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaylistAudioBookMenuBottomSheetDialogArgs {
            // Sets this class's loader on the bundle before any value is read.
            bundle.setClassLoader(PlaylistAudioBookMenuBottomSheetDialogArgs::class.java.classLoader)
            val playlistId: Int
            if (bundle.containsKey("playlistId")) {
                // containsKey guards the read because getInt returns 0 for an absent key, which
                // would hide a missing id.
                playlistId = bundle.getInt("playlistId")
            } else {
                throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
            }

            val audioBookId: Int
            if (bundle.containsKey("audioBookId")) {
                audioBookId = bundle.getInt("audioBookId")
            } else {
                throw IllegalArgumentException("Required argument \"audioBookId\" is missing and does not have an android:defaultValue")
            }

            val authorId: Int
            if (bundle.containsKey("authorId")) {
                authorId = bundle.getInt("authorId")
            } else {
                throw IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue")
            }

            val isOwner: Boolean
            if (bundle.containsKey("isOwner")) {
                // getBoolean likewise returns false when absent, which is why presence is checked
                // first.
                isOwner = bundle.getBoolean("isOwner")
            } else {
                throw IllegalArgumentException("Required argument \"isOwner\" is missing and does not have an android:defaultValue")
            }

            val isFavorite: Boolean
            if (bundle.containsKey("isFavorite")) {
                isFavorite = bundle.getBoolean("isFavorite")
            } else {
                throw IllegalArgumentException("Required argument \"isFavorite\" is missing and does not have an android:defaultValue")
            }

            val authorTitle: String?
            if (bundle.containsKey("authorTitle")) {
                // The key must exist but its value may be null. For example, toBundle with
                // authorTitle = null round-trips to null here.
                authorTitle = bundle.getString("authorTitle")
            } else {
                throw IllegalArgumentException("Required argument \"authorTitle\" is missing and does not have an android:defaultValue")
            }

            // Arguments are passed positionally in constructor order, so reordering the properties
            // would require reordering this call.
            return PlaylistAudioBookMenuBottomSheetDialogArgs(
                playlistId,
                audioBookId,
                authorId,
                isOwner,
                isFavorite,
                authorTitle
            )
        }
    }
}
