/*
 * Writes each request's method, URL and body to Crashlytics as a log line, then forwards the
 * request unchanged. The body is replaced by "Redacted" for URLs that contain any listed fragment.
 */
package audio.anyplay.network.shared.client.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Interceptor
import okhttp3.Request
import okio.Buffer
import java.io.IOException

object FirebaseInterceptor {

  private fun bodyToString(request: Request): String {
    try {
      val copy: Request = request.newBuilder().build()
      val buffer = Buffer()
      // A request without a body logs "empty". A write failure logs "did not work".
      copy.body?.writeTo(buffer) ?: return "empty"
      return buffer.readUtf8()
    } catch (ignored: IOException) {
      return "did not work"
    }
  }

  private val IgnoreBodyForURLs = listOf(
    "change_password",
    "/api/v1/auth/email"
  )

  private fun urlInRedactedBodyList(url: String): Boolean {
    // This is a substring match, so a fragment anywhere in the full URL, including the query,
    // triggers redaction.
    return IgnoreBodyForURLs.any {
      url.contains(it)
    }
  }

  fun newInstance(): Interceptor {
    return Interceptor { chain ->
      val request: Request = chain.request()
      try {
        val url = request.url
        val requestBody = if (urlInRedactedBodyList(url.toString())) {
          "Redacted"
        } else {
          bodyToString(request)
        }
        FirebaseCrashlytics.getInstance()
            .log("${request.method} $url $requestBody")
      } catch (e: Throwable) {
      }
      return@Interceptor chain.proceed(request)
    }
  }

}
