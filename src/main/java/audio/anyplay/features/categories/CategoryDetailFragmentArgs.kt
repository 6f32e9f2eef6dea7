/*
 * Holds the category id and optional title passed to a category detail screen and converts them to
 * and from a Bundle under the keys "categoryId" and "title", so toBundle followed by fromBundle
 * yields an equal object.
 */
package audio.anyplay.features.categories

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoryDetailFragmentArgs(
    val categoryId: Int,
    val title: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryDetailFragmentArgs {
            bundle.setClassLoader(CategoryDetailFragmentArgs::class.java.classLoader)
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            // Both keys are required: a bundle with categoryId 7 and no title key throws, while
            // one with title mapped to null gives title = null.
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return CategoryDetailFragmentArgs(__categoryId, __title)
        }
    }
}
