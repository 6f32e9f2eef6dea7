package audio.anyplay.domain.profile

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val ProfileModule = module {

    // One SessionManager serves the whole app, with every dependency resolved from Koin.
    single {
        SessionManager(
            context = androidContext(),
            anyplayAuthAPI = get(),
            analyticsService = get(),
            subscriptionManager = get(),
            db = get(),
            connectionStatus = get()
        )
    }
}
