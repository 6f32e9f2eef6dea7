/*
 * Passes a required url to the web view screen through a Bundle under the key "url"; fromBundle
 * reverses toBundle.
 */
package audio.anyplay.features.webview

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // A missing or null url throws IllegalArgumentException instead of returning an args
            // object.
            val __url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return WebViewFragmentArgs(__url)
        }
    }
}
