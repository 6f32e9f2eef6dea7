/*
 * Combines the audiobook load result with the model's remote bookmark and player states into one
 * readiness state for starting playback.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.audiobooks.PlayerAudiobook

internal class PreparePlaybackAudiobookObserver(
    private val data: MediatorLiveData<ResourceState<Unit>>,
    private val model: PlayerViewModel
) : (ResourceState<PlayerAudiobook>?) -> Unit {

    override fun invoke(value: ResourceState<PlayerAudiobook>?) {
        // Branch order matters: loading in any source wins first, then an unreleased book is an
        // Error even when it is marked available, and Initial, Error or null audiobook states end
        // as Success.
        data.value = if (
            value is ResourceState.Loading ||
            model.remoteBookmarkState.value is ResourceState.Loading ||
            model.playerState.value is ResourceState.Loading
        ) {
            ResourceState.Loading()
        } else if (value is ResourceState.Success && !value.data.audiobook.isBookReleased) {
            // Book is not released yet
            ResourceState.Error()
        } else if (value is ResourceState.Success && value.data.audiobook.available) {
            ResourceState.Success(Unit)
        } else if (value is ResourceState.Success && !value.data.audiobook.available) {
            ResourceState.Error()
        } else {
            ResourceState.Success(Unit)
        }
    }
}
