/*
 * Recomputes playback readiness when a Unit resource state changes, checking it together with the
 * model's audiobook and remote bookmark states.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState

internal class PreparePlaybackUnitObserver(
    private val data: MediatorLiveData<ResourceState<Unit>>,
    private val model: PlayerViewModel
) : (ResourceState<Unit>?) -> Unit {

    override fun invoke(value: ResourceState<Unit>?) {
        // Any of the three still loading gives Loading; every other mix, errors included, gives
        // Success.
        data.value = if (
            value is ResourceState.Loading ||
            model.audioBookState.value is ResourceState.Loading ||
            model.remoteBookmarkState.value is ResourceState.Loading
        ) {
            ResourceState.Loading()
        } else {
            ResourceState.Success(Unit)
        }
    }
}
