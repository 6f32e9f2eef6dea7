/*
 * Registers a single shared SessionManager in Koin, built from the Android context and five
 * dependencies resolved from other definitions.
 */
package audio.anyplay.domain.profile

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val profileModule = module {

    single {
        SessionManager(
            appContext = androidContext(),
            anyplayAuthApi = get(),
            analyticsService = get(),
            subscriptionsManager = get(),
            db = get(),
            connectionStatus = get()
        )
    }
}
