/*
 * Collects playlist resource states and discards each one, so collecting it only drives the
 * upstream flow.
 */
package audio.anyplay.domain.playlists

import audio.anyplay.common.architecture.ResourceState

import kotlinx.coroutines.flow.FlowCollector

object ToggleFavoriteCollector: FlowCollector<ResourceState<Playlist>> {
    // Values are ignored
    override suspend fun emit(value: ResourceState<Playlist>) {

    }
}
