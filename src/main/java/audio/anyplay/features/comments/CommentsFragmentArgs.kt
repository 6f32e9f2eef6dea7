/*
 * Carries the required navigation argument bookId and converts it to and from a Bundle stored
 * under the key "bookId".
 */
package audio.anyplay.features.comments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommentsFragmentArgs(
    val bookId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("bookId", this.bookId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentsFragmentArgs {
            // The class loader is set before the bundle is read.
            bundle.classLoader = CommentsFragmentArgs::class.java.classLoader
            val __bookId : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // look like a real id.
            if (bundle.containsKey("bookId")) {
                __bookId = bundle.getInt("bookId")
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            return CommentsFragmentArgs(__bookId)
        }
    }
}
