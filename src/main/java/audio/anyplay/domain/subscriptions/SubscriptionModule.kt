/*
 * Adds SubscriptionsManager to Koin, built from the Android context and the AnalyticsService and
 * ConnectionStatus bindings.
 */
package audio.anyplay.domain.subscriptions

import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.network.shared.ConnectionStatus
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val subscriptionModule: Module = module {
    // Koin `single` creates one shared manager, so every injection point sees the same state.
    single {
        SubscriptionsManager(
            androidContext(),
            get<AnalyticsService>(),
            get<ConnectionStatus>(),
        )
    }
}
