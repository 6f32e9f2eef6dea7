/*
 * Carries the optional author name into the search screen and converts it to and from a Bundle
 * under the "authorName" key.
 */
package audio.anyplay.features.search

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val authorName: kotlin.String? = null
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("authorName", authorName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // Sets the class loader before reading values.
            bundle.classLoader = SearchFragmentArgs::class.java.classLoader
            return SearchFragmentArgs(
                    authorName = if (bundle.containsKey("authorName")) {
                        bundle.getString("authorName")
                    } else {
                        null
                    }
            )
        }
    }
}
