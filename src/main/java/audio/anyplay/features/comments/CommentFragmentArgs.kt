/*
 * Carries the comment screen's required book id to and from a Bundle under the key "bookId".
 * fromBundle throws when the key is absent because no default exists.
 */
package audio.anyplay.features.comments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommentFragmentArgs(
    val bookId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("bookId", this.bookId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommentFragmentArgs {
            bundle.setClassLoader(CommentFragmentArgs::class.java.classLoader)
            val __bookId : Int
            // getInt returns 0 for a missing key, so only containsKey can tell an absent id from a
            // real 0.
            if (bundle.containsKey("bookId")) {
                __bookId = bundle.getInt("bookId")
            } else {
                throw IllegalArgumentException("Required argument \"bookId\" is missing and does not have an android:defaultValue")
            }
            return CommentFragmentArgs(__bookId)
        }
    }
}
