package audio.anyplay.features.player

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val playerUiModule = module {
    // MainActivity and the player screens share this one view model through the activity.
    viewModel { PlayerViewModel(get(), androidContext(), get(), get(), get(), get(), get(), get(), get()) }
}
