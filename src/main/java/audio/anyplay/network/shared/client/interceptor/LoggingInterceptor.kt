/*
 * Returns an HttpLoggingInterceptor at its default level, which logs nothing.
 */
package audio.anyplay.network.shared.client.interceptor

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

object LoggingInterceptor {
  fun newInstance(): Interceptor {
    return HttpLoggingInterceptor()
  }
}
