/*
 * Reacts to the outcome of a favorite toggle on an audiobook as a flow collector. A successful
 * result re-reads the audiobook from the view model's repository, publishes it to the shared
 * audiobook state and shows a snackbar chosen by the new favorite flag. An error shows an error
 * snackbar. Any other state is ignored.
 */
package audio.anyplay.features.player

import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import kotlinx.coroutines.flow.FlowCollector

class FavoriteAudiobookCollector<T>(
    private val viewModel: PlayerViewModel,
    private val audioBookId: Int
): FlowCollector<ResourceState<PlayerAudiobook>> {
    override suspend fun emit(value: ResourceState<PlayerAudiobook>) {
        when (value) {
            is ResourceState.Success -> {
                // The emitted value is not used for the new state; the audiobook is fetched again
                // by id so the posted state reflects the stored favorite flag.
                val audiobook = viewModel.audiobooksRepo.getPlayerAudiobookById(audioBookId)
                viewModel._audioBookState.postValue(audiobook)

                when (audiobook) {
                    is ResourceState.Success -> {
                        // The flag read after the toggle picks the message: true means the title
                        // was just saved, false means it was just removed.
                        if (audiobook.data.audiobook.isFavorite) {
                            viewModel.postScreenAction(
                                ScreenAction.ShowSuccessSnackBar(
                                    viewModel.appContext.getString(R.string.player_add_to_saved_titles)
                                )
                            )
                        } else {
                            viewModel.postScreenAction(
                                ScreenAction.ShowSuccessSnackBar(
                                    viewModel.appContext.getString(R.string.manage_playlist_remove_audiobook_success)
                                )
                            )
                        }
                    }

                    else -> {
                    }
                }
            }

            is ResourceState.Error -> {
                // One error message is used whether the toggle was adding or removing.
                viewModel.postScreenAction(
                    ScreenAction.ShowErrorSnackBar(
                        viewModel.appContext.getString(R.string.manage_playlist_add_audiobook_error)
                    )
                )
            }
            else -> {
            }
        }
    }
}
