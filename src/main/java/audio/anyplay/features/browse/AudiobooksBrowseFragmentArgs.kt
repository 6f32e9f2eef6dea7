/*
 * Holds the one required headerSection string and converts it to and from a Bundle under the same
 * "headerSection" key, so what newInstance stores is what navArgs reads.
 */
package audio.anyplay.features.browse

import android.os.Bundle

import androidx.navigation.NavArgs

data class AudiobooksBrowseFragmentArgs(
  val headerSection: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("headerSection", this.headerSection)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AudiobooksBrowseFragmentArgs {
      bundle.classLoader = AudiobooksBrowseFragmentArgs::class.java.classLoader
      val __headerSection : String?
      if (bundle.containsKey("headerSection")) {
        __headerSection = bundle.getString("headerSection")
        if (__headerSection == null) {
          throw IllegalArgumentException("Argument \"headerSection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"headerSection\" is missing and does not have an android:defaultValue")
      }
      return AudiobooksBrowseFragmentArgs(__headerSection)
    }
  }
}
