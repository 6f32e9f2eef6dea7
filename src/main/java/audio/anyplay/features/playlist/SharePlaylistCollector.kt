/*
 * Shares a playlist through a deep link once its share data arrives, or shows an error snackbar on
 * failure.
 */
package audio.anyplay.features.playlist

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.features.shared.ShareDeepLink
import kotlinx.coroutines.flow.FlowCollector

internal class SharePlaylistCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<String>> {
  override suspend fun emit(value: ResourceState<String>) {
    when (value) {
      is ResourceState.Success -> {
        // The success string goes to sharePlaylist on a new ShareDeepLink, which is built from the
        // app context for each success.
        ShareDeepLink(viewModel.appContext).sharePlaylist(value.data)
      }
      is ResourceState.Error -> {
        // An error without a message resource is dropped silently. Loading and other states are
        // ignored as well.
        value.messageRes?.let {
          viewModel.postScreenAction(
            ScreenAction.ShowErrorSnackBar(
              viewModel.appContext.getString(it),
            ),
          )
        }
      }
      else -> Unit
    }
  }
}
