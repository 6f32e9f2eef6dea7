/*
 * Registers the profile screens' view models with Koin, each filling its constructor through
 * get(), plus one shared AnyplayProfileIsoCodeRepo instance.
 */
package audio.anyplay.features.profile

import audio.anyplay.domain.profile.AnyplayProfileIsoCodeRepo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val profileUIModule = module {
    viewModel { ProfileManagementViewModel(get(), get(), get(), get(), get()) }
    viewModel { PasswordResetViewModel(get()) }
    viewModel { LanguageViewModel(get(), get(), get()) }
    single { AnyplayProfileIsoCodeRepo(get(), get()) }
}
