/*
 * Holds the message and title resource ids for SimpleDialogFragment and converts them to and from
 * a Bundle under the keys messageId and titleId. toBundle always writes both keys, while
 * fromBundle requires messageId and falls back to 0 for titleId.
 */
package audio.anyplay.features.shared

import android.os.Bundle

import androidx.navigation.NavArgs

data class SimpleDialogFragmentArgs(
    val messageId: Int,
    val titleId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("messageId", this.messageId)
        result.putInt("titleId", this.titleId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimpleDialogFragmentArgs {
            bundle.classLoader = SimpleDialogFragmentArgs::class.java.classLoader
            val __messageId : Int
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getInt("messageId")
            } else {
                // A bundle without messageId is rejected with IllegalArgumentException instead of
                // being given a default.
                throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
            }
            val __titleId : Int
            if (bundle.containsKey("titleId")) {
                __titleId = bundle.getInt("titleId")
            } else {
                // For example, a bundle holding only messageId 7 yields messageId 7 and titleId 0,
                // which the dialog shows without a title.
                __titleId = 0
            }
            return SimpleDialogFragmentArgs(__messageId, __titleId)
        }
    }
}
