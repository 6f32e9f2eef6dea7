/*
 * Registers a Koin factory that builds a new AddTitleToPlaylistViewModel on each request, with all
 * six constructor arguments resolved from the container.
 */
package audio.anyplay.features.playlist.add

import org.koin.dsl.module

val addPlaylistModule = module {
    factory { AddTitleToPlaylistViewModel(get(),get(),get(),get(),get(),get()) }
}
