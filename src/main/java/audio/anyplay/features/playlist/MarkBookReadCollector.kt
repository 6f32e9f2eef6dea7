/*
 * Turns the result of marking a book as finished into success or error snackbars posted through
 * the view model.
 */
package audio.anyplay.features.playlist

import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import kotlinx.coroutines.flow.FlowCollector

internal class MarkBookReadCollector(
  private val viewModel: PlaylistDetailViewModel,
) : FlowCollector<ResourceState<Unit>> {
  override suspend fun emit(value: ResourceState<Unit>) {
    when (value) {
      is ResourceState.Success -> {
        // The success text is resolved from the app context each time a success arrives and is
        // wrapped in a success snackbar action.
        viewModel.postScreenAction(
          ScreenAction.ShowSuccessSnackBar(
            viewModel.appContext.getString(R.string.audiobooks_mark_as_finished_success_message),
          ),
        )
      }
      is ResourceState.Error -> {
        // An error that has no message resource shows nothing. Loading and other states are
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
