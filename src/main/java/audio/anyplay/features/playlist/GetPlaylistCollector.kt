/*
 * Forwards each fetched playlist state into the view model's shared playlist state field
 * unchanged.
 */
package audio.anyplay.features.playlist

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.playlists.Playlist
import kotlinx.coroutines.flow.FlowCollector

internal class GetPlaylistCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<Playlist>> {
  override suspend fun emit(value: ResourceState<Playlist>) {
    // postValue can be called off the main thread, but rapid emissions may be merged so that only
    // the last one is seen.
    viewModel.playlistV2StateField.postValue(value)
  }
}
