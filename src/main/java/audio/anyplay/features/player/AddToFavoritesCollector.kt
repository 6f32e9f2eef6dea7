/*
 * Reacts to the result of a favorite toggle. On success it stores the updated audiobook in the
 * view model's state and shows a success snackbar chosen by the new favorite flag. On error it
 * shows an error snackbar.
 */
package audio.anyplay.features.player

import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.audiobooks.PlayerAudiobook

import kotlinx.coroutines.flow.FlowCollector

internal class AddToFavoritesCollector(private val viewModel: PlayerViewModel) :
    FlowCollector<ResourceState<PlayerAudiobook>> {
    override suspend fun emit(value: ResourceState<PlayerAudiobook>) {
        if (value is ResourceState.Success) {
            // postValue hands the value to the main thread later, so emit may run on a background
            // dispatcher; the state is posted before the snackbar is queued.
            viewModel._audioBookState.postValue(value)
            // The flag already reflects the change: true means the title was just saved, false
            // means it was just removed.
            if (value.data.audiobook.isFavorite) {
                viewModel.postScreenAction(
                    ScreenAction.ShowSuccessSnackBar(
                        viewModel.appContext.getString(
                            R.string.player_add_to_saved_titles
                        )
                    )
                )
            } else {
                viewModel.postScreenAction(
                    ScreenAction.ShowSuccessSnackBar(
                        viewModel.appContext.getString(
                            R.string.manage_playlist_remove_audiobook_success
                        )
                    )
                )
            }
        } else if (value is ResourceState.Error) {
            viewModel.postScreenAction(
                ScreenAction.ShowErrorSnackBar(
                    viewModel.appContext.getString(
                        R.string.manage_playlist_add_audiobook_error
                    )
                )
            )
        }
    }
}
