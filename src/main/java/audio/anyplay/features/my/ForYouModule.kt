/*
 * Registers the two view models with Koin as factories, so each injection creates a new instance.
 */
package audio.anyplay.features.my

import audio.anyplay.features.my.playlists.MyPlaylistsViewModel
import org.koin.dsl.module

val forYouModule = module {
    factory { MyPlaylistsViewModel(get(), get(), get(), get()) }
    factory { ForYouViewModel(get(), get()) }
}
