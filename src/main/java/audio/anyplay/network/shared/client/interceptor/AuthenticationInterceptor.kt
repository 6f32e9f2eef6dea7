/*
 * Adds session headers to requests whose Retrofit service method carries @Authenticated. It then
 * uses each response to refresh the session held by SessionManager or to sign it out.
 */
package audio.anyplay.network.shared.client.interceptor

import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.network.shared.Authenticated
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation

object AuthenticationInterceptor {

  /**
   * Empty, so a 401 on any path is treated as an expired token.
   */
  val ignorePaths = listOf<String>()

  fun newInstance(sessionManager: SessionManager): Interceptor {
    return Interceptor { chain ->
      var request: Request = chain.request()
      // Only requests built by Retrofit carry an Invocation tag. Other requests get null here and
      // go out without session headers.
      val invocation: Invocation? = request.tag(Invocation::class.java)
      val withAnnotation: Authenticated? =
        invocation?.method()?.getAnnotation(Authenticated::class.java)

      if (withAnnotation != null) {
        // When no session is stored, the request is sent unchanged.
        sessionManager.userSession?.let { userSession ->
          val headers = Headers.Builder()
              .addAll(request.headers)
              .addUnsafeNonAscii("access-token", userSession.accessToken)
              .addUnsafeNonAscii("token-type", userSession.tokenType)
              .addUnsafeNonAscii("client", userSession.client)
              .addUnsafeNonAscii("expiry", userSession.expiry)
              .addUnsafeNonAscii("uid", userSession.uid)
              .build()

          request = request.newBuilder()
              .headers(headers)
              .build()
        }
      }

      val response: Response = chain.proceed(request)

      // Headers from 1xx to 4xx responses, except 401, go to updateUserSession. A 5xx response
      // leaves the session untouched.
      if (response.code in 100..499 && response.code != 401) {
        sessionManager.updateUserSession(response.headers)
      }

      if (response.code == 401 && !ignorePaths.contains(request.url.encodedPath)) {
        // A null or empty access token counts as no session, so signOut is skipped.
        val hasUserSessionAlready =
          (sessionManager.userSession?.accessToken.isNullOrEmpty().not())
        if (hasUserSessionAlready) {
          sessionManager.signOut("Token expired", sessionManager.userSession?.accessToken)
        }
      }

      return@Interceptor response
    }
  }

}
