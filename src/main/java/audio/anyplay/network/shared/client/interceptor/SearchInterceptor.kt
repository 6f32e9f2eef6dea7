package audio.anyplay.network.shared.client.interceptor

import audio.anyplay.domain.BuildConfig
import okhttp3.Interceptor

object SearchInterceptor {
  /**
   * Search calls carry no user session: they are authorised with the search key of the build
   * (BuildConfig.SEARCH_KEY). A blank key sends no key header.
   */
  fun newInstance(): Interceptor {
    return Interceptor { chain ->
      val request = if (BuildConfig.SEARCH_KEY.isBlank()) {
        chain.request()
      } else {
        chain.request().newBuilder()
            .header("X-Meili-API-Key", BuildConfig.SEARCH_KEY)
            .build()
      }
      chain.proceed(request)
    }
  }
}
