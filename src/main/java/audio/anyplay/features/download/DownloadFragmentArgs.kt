package audio.anyplay.features.download

import android.os.Bundle

import androidx.navigation.NavArgs

data class DownloadFragmentArgs(
    val showToolbar: Boolean = true,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showToolbar", this.showToolbar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadFragmentArgs {
            bundle.classLoader = DownloadFragmentArgs::class.java.classLoader
            val __showToolbar : Boolean
            // A missing key gives true, the same as the constructor default, so a fragment created
            // without arguments still shows its toolbar.
            if (bundle.containsKey("showToolbar")) {
                __showToolbar = bundle.getBoolean("showToolbar")
            } else {
                __showToolbar = true
            }
            return DownloadFragmentArgs(__showToolbar)
        }
    }
}
