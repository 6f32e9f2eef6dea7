/*
 * Carries the arguments for the title detail screen: a required integer audiobook id and an
 * optional Audiobook object. toBundle writes both into an Android Bundle under the keys
 * "audiobookId" and "audiobook", and fromBundle reads them back under the same keys. When reading,
 * a missing id raises an exception, and a missing audiobook key gives null.
 */
package audio.anyplay.features.title.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import audio.anyplay.domain.audiobooks.Audiobook
import java.io.Serializable

@Suppress("DEPRECATION")
public data class TitleDetailFragmentArgs(
  public val audiobookId: Int,
  public val audiobook: Audiobook? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("audiobookId", this.audiobookId)
    // Which Bundle method stores the audiobook depends on whether the Audiobook class implements
    // Parcelable or Serializable, checked at run time; if it implements neither, the key is not
    // written at all.
    if (Parcelable::class.java.isAssignableFrom(Audiobook::class.java)) {
      result.putParcelable("audiobook", this.audiobook as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Audiobook::class.java)) {
      result.putSerializable("audiobook", this.audiobook as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TitleDetailFragmentArgs {
      // The bundle needs this class loader to unmarshal a stored Audiobook when it is read.
      bundle.classLoader = TitleDetailFragmentArgs::class.java.classLoader
      val __audiobookId : Int
      if (bundle.containsKey("audiobookId")) {
        __audiobookId = bundle.getInt("audiobookId")
      } else {
        throw IllegalArgumentException("Required argument \"audiobookId\" is missing and does not have an android:defaultValue")
      }
      val __audiobook : Audiobook?
      if (bundle.containsKey("audiobook")) {
        if (Parcelable::class.java.isAssignableFrom(Audiobook::class.java) ||
            Serializable::class.java.isAssignableFrom(Audiobook::class.java)) {
          __audiobook = bundle.get("audiobook") as Audiobook?
        } else {
          throw UnsupportedOperationException(Audiobook::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __audiobook = null
      }
      return TitleDetailFragmentArgs(__audiobookId, __audiobook)
    }
  }
}
