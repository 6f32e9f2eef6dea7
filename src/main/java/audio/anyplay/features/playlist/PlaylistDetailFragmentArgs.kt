/*
 * Carries the playlist detail screen's four arguments between a Bundle and a typed value. toBundle
 * writes each field under its own name as the key, and fromBundle reads them back, so both methods
 * must use the same key strings.
 */
package audio.anyplay.features.playlist

import android.os.Bundle
import androidx.navigation.NavArgs

data class PlaylistDetailFragmentArgs(
  val toolbarVisible: Boolean=true,
  val playlistId: Int,
  val title: String?,
  val type: String?
) : NavArgs {
  /**
   * Writes all four fields, including a null title or type, so a Bundle built here passes every
   * key check in fromBundle.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("toolbarVisible", this.toolbarVisible)
    result.putInt("playlistId", this.playlistId)
    result.putString("title", this.title)
    result.putString("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PlaylistDetailFragmentArgs {
      // Sets the class loader before any value is read, so stored values are unpacked with this
      // class's loader.
      bundle.classLoader = PlaylistDetailFragmentArgs::class.java.classLoader
      val __toolbarVisible : Boolean
      // Only toolbarVisible is optional: a missing key falls back to true, the same as the
      // constructor default.
      if (bundle.containsKey("toolbarVisible")) {
        __toolbarVisible = bundle.getBoolean("toolbarVisible")
      } else {
        __toolbarVisible = true
      }
      // playlistId, title and type must all be present or an IllegalArgumentException is thrown. A
      // key that is present but holds null still passes for title and type.
      if (!bundle.containsKey("playlistId")) {
        throw IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue")
      }
      val __playlistId : Int
      __playlistId = bundle.getInt("playlistId")
      if (!bundle.containsKey("title")) {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      __title = bundle.getString("title")
      if (!bundle.containsKey("type")) {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      __type = bundle.getString("type")
      return PlaylistDetailFragmentArgs(__toolbarVisible, __playlistId, __title, __type)
    }
  }
}
