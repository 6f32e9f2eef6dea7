/*
 * Starts an audiobook download as a no-argument callable that the player can hold and invoke
 * later, asking the view model's worker manager to queue the download and then confirming it to
 * the user.
 */
package audio.anyplay.features.player

import androidx.lifecycle.viewModelScope
import audio.anyplay.R
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import kotlinx.coroutines.launch

class AudioBookDownloadStarter(
    private val viewModel: PlayerViewModel,
    private val audioBook: PlayerAudiobook
): () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.workerManager.requestAudioBookDownload(
                audioBook.audiobook.id,
                audioBook.audiobook.provider,
                audioBook.audiobook.externalId,
                audioBook.audiobook.title
            )
        }
        // The launch above returns at once, so this snackbar is posted before the download request
        // has finished and whatever that request's result turns out to be.
        viewModel.postScreenAction(ScreenAction.ShowSuccessSnackBar(
            viewModel.appContext.getString(R.string.download_audiobook_started)
        ))
    }

}
