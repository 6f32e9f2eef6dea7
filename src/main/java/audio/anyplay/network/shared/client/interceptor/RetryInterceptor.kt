/*
 * Re-sends the same request until a 2xx response arrives or maxRetry calls have been made in
 * total.
 */
package audio.anyplay.network.shared.client.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

class RetryInterceptor constructor(
  var maxRetry: Int
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response = chain
      .run {
        var tryCount = 0
        var response: Response
        var request: Request = request()

        response = proceed(request)

        // With maxRetry 3, tryCount runs 0→1→2, so there are at most three calls. With maxRetry 1
        // or less there is one call. Exceptions from proceed are not caught and end the loop.
        while (!response.isSuccessful && tryCount < maxRetry - 1) {
          tryCount++
          response.closeQuietly()
          response = proceed(request)
        }
        response
      }

}
