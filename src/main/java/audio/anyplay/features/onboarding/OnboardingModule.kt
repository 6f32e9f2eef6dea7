/*
 * Declares a Koin module that supplies the onboarding view model, built from injected
 * dependencies, and a webview view model that takes none.
 */
package audio.anyplay.features.onboarding

import android.content.Context
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.webview.WebviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboardingModule =
    module {
        viewModel {
            // Each get looks up its type in the Koin graph when the view model is created, so
            // those types must be defined in modules loaded with this one.
            OnboardingViewModel(
                get<Context>(),
                get<SessionManager>(),
                get<SubscriptionsManager>(),
                get<AnalyticsService>(),
            )
        }
        viewModel {
            WebviewViewModel()
        }
    }
