/*
 * Shares an audiobook through a deep link once its share data arrives, or shows an error snackbar
 * on failure.
 */
package audio.anyplay.features.playlist

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.features.shared.ShareDeepLink
import kotlinx.coroutines.flow.FlowCollector

internal class ShareAudiobookCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<String>> {
  override suspend fun emit(value: ResourceState<String>) {
    when (value) {
      is ResourceState.Success -> {
        // The success string goes to shareAudioBook on a new ShareDeepLink, which is built from
        // the app context for each success.
        ShareDeepLink(viewModel.appContext).shareAudioBook(value.data)
      }
      is ResourceState.Error -> {
        // An error shows a snackbar only when it carries a message resource. Loading and other
        // states do nothing.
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
