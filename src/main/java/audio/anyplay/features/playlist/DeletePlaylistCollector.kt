/*
 * Turns the states of a playlist deletion into screen actions and navigation on the view model.
 */
package audio.anyplay.features.playlist

import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class DeletePlaylistCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<Unit>> {
  override suspend fun emit(value: ResourceState<Unit>) {
    when (value) {
      is ResourceState.Success -> {
        // The removal action is posted before navigating back, so the screen can react to the
        // removal as it leaves.
        viewModel._action.postValue(PlaylistDetailViewModel.ScreenAction.HandlePlaylistRemove)
        viewModel.navigateBack()
      }
      is ResourceState.Error -> {
        // A failure only posts an error message and stays on the screen. Loading and any other
        // states do nothing.
        viewModel._action.postValue(
          PlaylistDetailViewModel.ScreenAction.ShowMessage(
            R.string.manage_playlist_remove_error,
          ),
        )
      }
      else -> Unit
    }
  }
}
