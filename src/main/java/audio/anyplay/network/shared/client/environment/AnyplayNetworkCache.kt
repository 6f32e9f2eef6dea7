package audio.anyplay.network.shared.client.environment

import android.content.Context
import java.io.File
import okhttp3.Cache

/**
 * 10 MB under the app's cache folder, so the system may clear it when space runs low.
 */
private const val CACHE_SIZE = 10L * 1024 * 1024

object AnyplayNetworkCache {
  fun newInstance(context: Context): Cache {
    return Cache(File(context.cacheDir, "http"), CACHE_SIZE)
  }
}
