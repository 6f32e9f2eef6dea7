/*
 * Pushes each playlist state from a reload into the view model's shared playlist state field.
 */
package audio.anyplay.features.playlist

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.playlists.Playlist
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshReloadCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<Playlist>> {
  override suspend fun emit(value: ResourceState<Playlist>) {
    // The state is posted as is, with no filtering, so the loading and error states reach
    // observers too.
    viewModel.playlistV2StateField.postValue(value)
  }
}
