/*
 * Assembles Retrofit instances from a converter factory, a call adapter factory and an OkHttp
 * client, all supplied by the caller. The base URL comes from BuildConfig. Because the client is
 * passed in, the caller decides which interceptor chain serves each base URL.
 */
package audio.anyplay.network.shared.client.environment

import audio.anyplay.domain.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

object AnyplayNetworkRetrofit {
  fun newInstance(
    converterFactory: Converter.Factory,
    okHttpClient: OkHttpClient,
    adapterFactory: CallAdapter.Factory
  ): Retrofit {
    // Retrofit resolves relative endpoint paths against this base URL. The base URL must end in a
    // slash when it has a path.
    return Retrofit.Builder()
        .baseUrl(BuildConfig.API_URL)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(adapterFactory)
        .client(okHttpClient)
        .build()
  }

  /**
   * This is the same setup as newInstance, with a different base URL for search endpoints.
   */
  fun newSearchInstance(
    converterFactory: Converter.Factory,
    okHttpClient: OkHttpClient,
    adapterFactory: CallAdapter.Factory
  ): Retrofit {
    return Retrofit.Builder()
        .baseUrl(BuildConfig.SEARCH_URL)
        .addConverterFactory(converterFactory)
        .addCallAdapterFactory(adapterFactory)
        .client(okHttpClient)
        .build()
  }
}
