/*
 * Registers SubscribeViewModel with Koin, resolving its four constructor dependencies.
 */
package audio.anyplay.features.subscription

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val subscriptionUIModule = module {

    viewModel { SubscribeViewModel(get(), get(), get(), get()) }
}
