/*
 * Handles the result of changing a playlist's privacy. It updates the shared playlist state, shows
 * a message that matches the outcome, and records an analytics event on success.
 */
package audio.anyplay.features.playlist

import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.playlists.Playlist
import kotlinx.coroutines.flow.FlowCollector

internal class SetPlaylistPrivacyCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<Playlist>> {
  override suspend fun emit(value: ResourceState<Playlist>) {
    // The state is posted before branching, so the shared playlist state tracks every emission,
    // including loading and errors.
    viewModel.playlistV2StateField.postValue(value)
    when (value) {
      is ResourceState.Success -> {
        // The message and the analytics event are chosen from the privacy flag of the returned
        // playlist. For example, isPrivate true leads to the private success message and
        // trackMakePlaylistPrivate.
        if (value.data.isPrivate) {
          viewModel._action.postValue(
            PlaylistDetailViewModel.ScreenAction.ShowMessage(
              R.string.manage_playlist_private_success,
            ),
          )
          // The event uses the view model's playlist id together with the title from the returned
          // playlist.
          viewModel.analyticsService.trackMakePlaylistPrivate(
            viewModel.playlistId,
            value.data.title,
          )
        } else {
          viewModel._action.postValue(
            PlaylistDetailViewModel.ScreenAction.ShowMessage(R.string.manage_playlist_public_success),
          )
          viewModel.analyticsService.trackMakePlaylistPublic(
            viewModel.playlistId,
            value.data.title,
          )
        }
      }
      is ResourceState.Error -> {
        // Both privacy directions share this single error message.
        viewModel._action.postValue(
          PlaylistDetailViewModel.ScreenAction.ShowMessage(
            R.string.manage_playlist_public_error,
          ),
        )
      }
      else -> Unit
    }
  }
}
