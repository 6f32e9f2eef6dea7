/*
 * Registers a single shared AnalyticsService, whose constructor argument Koin resolves.
 */
package audio.anyplay.domain.analytics

import org.koin.dsl.module

val AnalyticsModule = module {
    single { AnalyticsService(get()) }
}
