/*
 * Publishes the device info text of a successfully loaded bookmark; other states leave the
 * previous text in place.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.bookmarks.Bookmark

internal class RemoteDeviceNameObserver(
    private val data: MediatorLiveData<String>
) : (ResourceState<Bookmark>?) -> Unit {

    override fun invoke(value: ResourceState<Bookmark>?) {
        if (value is ResourceState.Success) {
            data.value = value.data.deviceInfo
        }
    }
}
