/*
 * Posts every playlist state emitted while loading a playlist into the view model's shared
 * playlist state.
 */
package audio.anyplay.features.playlist

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.playlists.Playlist
import kotlinx.coroutines.flow.FlowCollector

internal class GetPlaylistReleaseCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<Playlist>> {
  override suspend fun emit(value: ResourceState<Playlist>) {
    // Uses postValue, so this works from any thread, but observers may see only the latest of
    // several quick emissions.
    viewModel.playlistV2StateField.postValue(value)
  }
}
