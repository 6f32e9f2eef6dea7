/*
 * Builds OkHttp clients that all share the given cache, 15-second connect, write and read
 * timeouts, and OkHttp's retry on connection failure. They differ only in which interceptors they
 * add and in what order. Application interceptors run in the order they are added.
 * RetryInterceptor(3) comes first where it is used, so each retry passes again through Chucker,
 * logging and the auth or Firebase interceptor that follow it.
 */
package audio.anyplay.network.shared.client

import audio.anyplay.network.shared.client.interceptor.RetryInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Each timeout is read as seconds through the TimeUnit.SECONDS argument below.
 */
private const val READ_TIMEOUT = 15L

private const val WRITE_TIMEOUT = 15L

private const val CONNECT_TIMEOUT = 15L

object AnyplayNetworkClient {

  /**
   * Authentication runs last, after Chucker and logging, so its added session headers and sign-out
   * handling sit closest to the network.
   */
  fun newInstance(
    sessionCache: Cache,
    chuckInterceptor: ChuckerInterceptor,
    loggingInterceptor: Interceptor,
    authenticationInterceptor: Interceptor
  ): OkHttpClient {
    return OkHttpClient.Builder()
        .cache(sessionCache)
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(RetryInterceptor(3))
        .addInterceptor(chuckInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(authenticationInterceptor)
        .build()
  }

  /**
   * Each caller interceptor is appended after Chucker in list order. An empty list leaves only
   * retry and Chucker.
   */
  fun newInstance(
    sessionCache: Cache,
    chuckInterceptor: ChuckerInterceptor,
    interceptors: List<Interceptor>
  ): OkHttpClient {
    val builder = OkHttpClient.Builder()
        .cache(sessionCache)
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(RetryInterceptor(3))
        .addInterceptor(chuckInterceptor)

    interceptors.forEach { builder.addInterceptor(it) }
    return builder.build()
  }

  /**
   * Same chain as the first newInstance, but the Firebase interceptor takes the last slot.
   */
  fun newAuthInstance(
    sessionCache: Cache,
    chuckInterceptor: ChuckerInterceptor,
    loggingInterceptor: Interceptor,
    firebaseInterceptor: Interceptor
  ): OkHttpClient {
    return OkHttpClient.Builder()
        .cache(sessionCache)
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(RetryInterceptor(3))
        .addInterceptor(chuckInterceptor)
        .addInterceptor(loggingInterceptor)
        .addInterceptor(firebaseInterceptor)
        .build()
  }

  /**
   * Leaves out RetryInterceptor, so non-2xx responses are not re-sent. Only OkHttp's own
   * connection-failure retry applies.
   */
  fun newInstanceForWebSocket(
    sessionCache: Cache,
    chuckInterceptor: ChuckerInterceptor,
    loggingInterceptor: Interceptor
  ): OkHttpClient {
    return OkHttpClient.Builder()
        .cache(sessionCache)
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .addInterceptor(chuckInterceptor)
        .addInterceptor(loggingInterceptor)
        .build()
  }
}
