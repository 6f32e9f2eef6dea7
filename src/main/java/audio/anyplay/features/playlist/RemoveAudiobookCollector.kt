/*
 * Maps the result of removing an audiobook from a playlist to screen actions on the view model.
 */
package audio.anyplay.features.playlist

import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveAudiobookCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<Unit>> {
  override suspend fun emit(value: ResourceState<Unit>) {
    when (value) {
      is ResourceState.Success -> {
        // A success only signals the removal. Refreshing the list is left to whoever handles the
        // action.
        viewModel._action.postValue(PlaylistDetailViewModel.ScreenAction.HandleAudiobookRemove)
      }
      is ResourceState.Error -> {
        // A failure shows the remove-audiobook error message. Loading and any other states are
        // ignored.
        viewModel._action.postValue(
          PlaylistDetailViewModel.ScreenAction.ShowMessage(
            R.string.manage_playlist_remove_audiobook_error,
          ),
        )
      }
      else -> Unit
    }
  }
}
