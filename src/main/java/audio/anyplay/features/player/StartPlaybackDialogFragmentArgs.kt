/*
 * Holds the one required bookId argument and converts it to and from a Bundle under the key
 * "bookId". fromBundle throws IllegalArgumentException when that key is absent.
 */
package audio.anyplay.features.player

import android.os.Bundle

import androidx.navigation.NavArgs

data class StartPlaybackDialogFragmentArgs(
    val bookId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("bookId", this.bookId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartPlaybackDialogFragmentArgs {
            bundle.setClassLoader(StartPlaybackDialogFragmentArgs::class.java.classLoader)
            val __bookId : Int
            // The key is checked first because getInt returns 0 for a missing key, which could not
            // be told apart from a real id of 0.
            if (bundle.containsKey("bookId")) {
                __bookId = bundle.getInt("bookId")
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            return StartPlaybackDialogFragmentArgs(__bookId)
        }
    }
}
