/*
 * Reacts to the result of toggling an audiobook's favorite state. On success it reloads the
 * audiobook from the repository and reports the new state in a success snack bar. On error it
 * posts an error snack bar.
 */
package audio.anyplay.features.playlist

import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import kotlinx.coroutines.flow.FlowCollector

internal class ToggleFavoriteResultCollector(
    private val model: PlaylistDetailViewModel,
    private val audioBookId: Int,
) : FlowCollector<ResourceState<PlayerAudiobook>> {
    override suspend fun emit(value: ResourceState<PlayerAudiobook>) {
        if (value is ResourceState.Success) {
            // Only the first successful reload of the audiobook shows a snack bar
            var snackBarShown = false

            // collect suspends until the repository flow completes, so emit does not return before
            // then; later successful values are still collected but ignored.
            model.audioBooksRepo.getAudioBookById(audioBookId).collect {
                if (it is ResourceState.Success && !snackBarShown) {
                    // Read after the reload, so isFavorite true means the toggle added the title
                    // and false means it removed it.
                    val message = if (it.data.isFavorite) {
                        model.appContext.getString(R.string.player_add_to_saved_titles)
                    } else {
                        model.appContext.getString(R.string.manage_playlist_remove_audiobook_success)
                    }

                    model.postScreenAction(
                        ScreenAction.ShowSuccessSnackBar(
                            message = message
                        )
                    )

                    snackBarShown = true
                }
            }
        } else if (value is ResourceState.Error) {
            val message = model.appContext.getString(R.string.manage_playlist_add_audiobook_error)
            model.postScreenAction(
                ScreenAction.ShowErrorSnackBar(
                    message = message
                )
            )
        }
    }
}
