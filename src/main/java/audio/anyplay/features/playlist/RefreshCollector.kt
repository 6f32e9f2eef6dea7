/*
 * Copies each playlist state from a refresh into the view model's shared playlist state field.
 */
package audio.anyplay.features.playlist

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.playlists.Playlist
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<Playlist>> {
  override suspend fun emit(value: ResourceState<Playlist>) {
    // Because postValue is used, quick successive states may be merged, and observers may get only
    // the last one.
    viewModel.playlistV2StateField.postValue(value)
  }
}
