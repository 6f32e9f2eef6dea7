/*
 * Koin module that builds the app's HTTP stack as singletons and links them by type and by string
 * qualifier. Shared pieces (call adapter factory, cache, Gson, converter factory, Chucker
 * interceptor) feed four OkHttpClients, each with its own interceptor set. Three Retrofit
 * instances each wrap one of those clients, and three API objects each wrap one Retrofit.
 * Resolving an API object therefore builds the chain API, then Retrofit, then OkHttpClient, then
 * interceptors, on first request.
 */
package audio.anyplay.network

import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.api.AnyplayAuthAPI
import audio.anyplay.network.api.SearchAPI
import audio.anyplay.network.shared.ConnectionStatus
import audio.anyplay.network.shared.client.AnyplayNetworkClient
import audio.anyplay.network.shared.client.environment.AnyplayConverter
import audio.anyplay.network.shared.client.environment.AnyplayNetworkAdapterFactory
import audio.anyplay.network.shared.client.environment.AnyplayNetworkCache
import audio.anyplay.network.shared.client.environment.AnyplayNetworkRetrofit
import audio.anyplay.network.shared.client.environment.AnyplaySerializerConverter
import audio.anyplay.network.shared.client.interceptor.AuthenticationInterceptor
import audio.anyplay.network.shared.client.interceptor.FirebaseInterceptor
import audio.anyplay.network.shared.client.interceptor.LoggingInterceptor
import audio.anyplay.network.shared.client.interceptor.SearchInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Qualifiers that tell apart several bindings of the same type; a get(named(...)) whose name has
 * no matching binding fails when it is resolved, not at compile time.
 */
const val OK_HTTP_DEFAULT = "OK_HTTP_DEFAULT"
const val OK_HTTP_AUTH = "OK_HTTP_AUTH"
const val OK_HTTP_WS = "OK_HTTP_WS"
const val OK_HTTP_SEARCH = "OK_HTTP_SEARCH"

const val RETROFIT_DEFAULT = "RETROFIT_DEFAULT"
const val RETROFIT_AUTH = "RETROFIT_AUTH"
const val RETROFIT_SEARCH = "RETROFIT_SEARCH"

const val INTERCEPTOR_LOGGING = "INTERCEPTOR_LOGGING"
const val INTERCEPTOR_AUTH = "INTERCEPTOR_AUTH"
const val INTERCEPTOR_FIREBASE = "INTERCEPTOR_FIREBASE"
const val INTERCEPTOR_SEARCH = "INTERCEPTOR_SEARCH"

val networkModule = module {

    // These four singles have no qualifier, so each is the only binding of its type here, and the
    // bare get() calls below resolve to them.
    single<CallAdapter.Factory> {
        AnyplayNetworkAdapterFactory.newInstance()
    }

    single<Cache> {
        AnyplayNetworkCache.newInstance(androidContext())
    }

    single<Gson> {
        AnyplaySerializerConverter.newInstance()
    }

    single<Converter.Factory> {
        // The bare get() resolves to the Gson single declared just above.
        AnyplayConverter.newInstance(get())
    }

    // This client gets the logging and Firebase interceptors but not the one bound to
    // INTERCEPTOR_AUTH, unlike the default client.
    single<OkHttpClient>(named(OK_HTTP_AUTH)) {
        AnyplayNetworkClient.newAuthInstance(
            sessionCache = get(),
            chuckInterceptor = get(),
            loggingInterceptor = get(named(INTERCEPTOR_LOGGING)),
            firebaseInterceptor = get(named(INTERCEPTOR_FIREBASE))
        )
    }

    // The default and search clients differ only in their middle interceptor, auth versus search;
    // the logging and Firebase interceptors are the same singleton instances in both.
    single<OkHttpClient>(named(OK_HTTP_DEFAULT)) {
        AnyplayNetworkClient.newInstance(
            sessionCache = get(),
            chuckInterceptor = get(),
            interceptors = listOf(
                get(named(INTERCEPTOR_LOGGING)),
                get(named(INTERCEPTOR_AUTH)),
                get(named(INTERCEPTOR_FIREBASE))
            )
        )
    }

    single<OkHttpClient>(named(OK_HTTP_SEARCH)) {
        AnyplayNetworkClient.newInstance(
            sessionCache = get(),
            chuckInterceptor = get(),
            interceptors = listOf(
                get(named(INTERCEPTOR_LOGGING)),
                get(named(INTERCEPTOR_SEARCH)),
                get(named(INTERCEPTOR_FIREBASE))
            )
        )
    }

    // Only the logging interceptor is added here, and no Retrofit in this module is built on this
    // client.
    single<OkHttpClient>(named(OK_HTTP_WS)) {
        AnyplayNetworkClient.newInstanceForWebSocket(
            sessionCache = get(),
            chuckInterceptor = get(),
            loggingInterceptor = get(named(INTERCEPTOR_LOGGING))
        )
    }

    // With no explicit type, this binds as ChuckerInterceptor, which is what the clients'
    // chuckInterceptor = get() asks for.
    single {
        ChuckerInterceptor(get())
    }

    single<Interceptor>(named(INTERCEPTOR_LOGGING)) {
        LoggingInterceptor.newInstance()
    }

    single<Interceptor>(named(INTERCEPTOR_SEARCH)) {
        SearchInterceptor.newInstance()
    }

    single<Interceptor>(named(INTERCEPTOR_AUTH)) {
        AuthenticationInterceptor.newInstance(sessionManager = get())
    }

    single<Interceptor>(named(INTERCEPTOR_FIREBASE)) {
        FirebaseInterceptor.newInstance()
    }

    single<Retrofit>(named(RETROFIT_DEFAULT)) {
        AnyplayNetworkRetrofit.newInstance(
            converterFactory = get(),
            okHttpClient = get(named(OK_HTTP_DEFAULT)),
            adapterFactory = get()
        )
    }

    // Uses newSearchInstance rather than newInstance, and pairs it with the search client.
    single<Retrofit>(named(RETROFIT_SEARCH)) {
        AnyplayNetworkRetrofit.newSearchInstance(
            converterFactory = get(),
            okHttpClient = get(named(OK_HTTP_SEARCH)),
            adapterFactory = get()
        )
    }

    // Same factory method as the default Retrofit; only the underlying client differs.
    single<Retrofit>(named(RETROFIT_AUTH)) {
        AnyplayNetworkRetrofit.newInstance(
            converterFactory = get(),
            okHttpClient = get(named(OK_HTTP_AUTH)),
            adapterFactory = get()
        )
    }

    // Bound by the returned type; each API picks its Retrofit by qualifier, so swapping a
    // qualifier here changes which interceptors its calls pass through.
    single {
        AnyplayAPI.newInstance(retrofit = get(named(RETROFIT_DEFAULT)))
    }

    single {
        SearchAPI.newInstance(retrofit = get(named(RETROFIT_SEARCH)))
    }

    single {
        AnyplayAuthAPI.newInstance(retrofit = get(named(RETROFIT_AUTH)))
    }

    single {
        ConnectionStatus(context = androidContext())
    }

}
