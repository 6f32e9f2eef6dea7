/*
 * Copies the primary author id of a successfully loaded player audiobook into the live data; any
 * other state leaves the previous value in place.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.audiobooks.PlayerAudiobook

internal class MediaAuthorIdObserver(
    private val data: MediatorLiveData<Int>
) : (ResourceState<PlayerAudiobook>?) -> Unit {

    override fun invoke(value: ResourceState<PlayerAudiobook>?) {
        if (value is ResourceState.Success) {
            data.value = value.data.audiobook.primaryAuthorId
        }
    }
}
