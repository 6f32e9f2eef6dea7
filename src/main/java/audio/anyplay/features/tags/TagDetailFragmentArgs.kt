/*
 * Holds the tag screen's two navigation arguments. toBundle writes tagId and title under those
 * keys, and fromBundle reads them back. fromBundle throws IllegalArgumentException when either
 * argument is absent or title is null.
 */
package audio.anyplay.features.tags

import android.os.Bundle
import androidx.navigation.NavArgs

data class TagDetailFragmentArgs(
    val tagId: Int,
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tagId", this.tagId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagDetailFragmentArgs {
            bundle.classLoader = TagDetailFragmentArgs::class.java.classLoader
            val __tagId: Int
            // getInt alone returns 0 for an absent key, which could not be told apart from a real
            // tag id of 0.
            if (bundle.containsKey("tagId")) {
                __tagId = bundle.getInt("tagId")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"tagId\" is missing and does not have an android:defaultValue")
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key stored with a null value still passes containsKey, so null is checked
                // separately.
                if (__title == null) {
                    throw java.lang.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return TagDetailFragmentArgs(__tagId, __title)
        }
    }
}
