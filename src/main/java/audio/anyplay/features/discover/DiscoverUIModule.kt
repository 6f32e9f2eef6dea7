/*
 * Koin module building DiscoverPlaylistGroupViewModel: three arguments come from the container,
 * GroupStyle from caller-supplied parameters.
 */
package audio.anyplay.features.discover

import audio.anyplay.domain.groups.GroupStyle

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val discoverUIModule = module {
  viewModel { (style: GroupStyle) ->
    DiscoverPlaylistGroupViewModel(
        get(),
        get(),
        get(),
        style
    )
  }
}
