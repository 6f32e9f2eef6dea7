/*
 * Carries the author detail screen's two navigation arguments and converts them to and from a
 * Bundle under the keys "authorId" and "title". Because toBundle and fromBundle use the same keys,
 * a Bundle written by one can be read by the other.
 */
package audio.anyplay.features.author

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuthorDetailFragmentArgs(
    val authorId: Int,
    val title: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("authorId", this.authorId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorDetailFragmentArgs {
            // The class loader is set before any read, so values are resolved with this class's
            // loader.
            bundle.classLoader = AuthorDetailFragmentArgs::class.java.classLoader
            val authorId : Int
            if (bundle.containsKey("authorId")) {
                authorId = bundle.getInt("authorId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"authorId\" is missing and does not have an android:defaultValue")
            }
            // Title may be stored as null, but its key must still be present or fromBundle throws.
            val title : String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return AuthorDetailFragmentArgs(authorId, title)
        }
    }
}
