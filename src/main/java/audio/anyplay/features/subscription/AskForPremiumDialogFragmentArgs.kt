/*
 * Holds the dialog's navigation arguments and converts them to and from a Bundle under the keys
 * hasPlaybackAudio, messageId and titleId. hasPlaybackAudio is required. The two string-resource
 * ids default to 0, which the dialog treats as a request for its built-in text.
 */
package audio.anyplay.features.subscription

import android.os.Bundle
import androidx.navigation.NavArgs

data class AskForPremiumDialogFragmentArgs(
    val hasPlaybackAudio: Boolean,
    val messageId: Int = 0,
    val titleId: Int = 0
) : NavArgs {
    /**
     * All three values are written, zero ids included, so fromBundle reads back the same values.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("hasPlaybackAudio", this.hasPlaybackAudio)
        __result.putInt("messageId", this.messageId)
        __result.putInt("titleId", this.titleId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AskForPremiumDialogFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = AskForPremiumDialogFragmentArgs::class
                    .java.classLoader
            val __hasPlaybackAudio:
            Boolean
            // A missing hasPlaybackAudio key throws IllegalArgumentException, while missing id
            // keys fall back to 0 below.
            if (bundle.containsKey("hasPlaybackAudio")) {
                __hasPlaybackAudio = bundle.getBoolean("hasPlaybackAudio")
            } else {
                throw IllegalArgumentException("Required argument \"hasPlaybackAudio\" is missing " +
                    "and does not have an android:defaultValue")
            }

            val __messageId:
            Int
            if (bundle.containsKey("messageId")) {
                __messageId = bundle.getInt("messageId")
            } else {
                __messageId = 0
            }

            val __titleId:
            Int
            if (bundle.containsKey("titleId")) {
                __titleId = bundle.getInt("titleId")
            } else {
                __titleId = 0
            }

            return AskForPremiumDialogFragmentArgs(hasPlaybackAudio = __hasPlaybackAudio,
                messageId = __messageId,
                titleId = __titleId
            )
        }
    }
}
