/*
 * Turns a playlist-list resource state into a Unit state on the collector, dropping the list
 * payload but keeping error details.
 */
package audio.anyplay.domain.playlists

import audio.anyplay.common.architecture.ResourceState

import kotlinx.coroutines.flow.FlowCollector

suspend  fun emitCreateMyPlaylistState(
    collector: FlowCollector<ResourceState<Unit>>,
    state: ResourceState<List<Playlist>>
) {

    when (state) {
        is ResourceState.Success -> {
            // The created playlists are dropped; collectors only learn that creation succeeded.
            collector.emit(ResourceState.Success(Unit))
        }
        is ResourceState.Error -> {
            // Both message forms are copied across.
            collector.emit(
                ResourceState.Error(
                    message = state.message,
                    messageRes = state.messageRes
                )
            )
        }
        // Other states emit nothing
        else -> {}
    }
}
