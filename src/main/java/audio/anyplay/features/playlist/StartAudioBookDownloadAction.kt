/*
 * Runs when a download is requested for an audiobook in the playlist: it asks the view model's
 * worker manager to queue the download in a coroutine and posts a success snack bar.
 */
package audio.anyplay.features.playlist

import androidx.lifecycle.viewModelScope
import audio.anyplay.R
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import kotlinx.coroutines.launch

internal class StartAudioBookDownloadAction(
    private val model: PlaylistDetailViewModel,
    private val playerAudiobook: PlayerAudiobook,
) : () -> Unit {

    override fun invoke() {
        model.viewModelScope.launch {
            model.workerManager.requestAudioBookDownload(
                audioBookId = playerAudiobook.audiobook.id,
                provider = playerAudiobook.audiobook.provider,
                externalId = playerAudiobook.audiobook.externalId,
                title = playerAudiobook.audiobook.title,
            )
        }

        // Posted right after launch returns, not when the request finishes, so the snack bar
        // appears whatever the request's outcome.
        val message = model.appContext.getString(R.string.download_audiobook_started)

        model.postScreenAction(
            ScreenAction.ShowSuccessSnackBar(
                message = message
            )
        )
    }
}
