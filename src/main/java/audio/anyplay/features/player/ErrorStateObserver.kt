/*
 * Narrows any resource state to its error case for a LiveData of errors.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData

import audio.anyplay.common.architecture.ResourceState

internal class ErrorStateObserver(
        private val data: MediatorLiveData<ResourceState.Error<Unit>>,
) : (ResourceState<Unit>) -> Unit {
    override fun invoke(resource: ResourceState<Unit>) {
        // The safe cast maps Success or any other non-error state to null, clearing the stored
        // error.
        data.value = resource as? ResourceState.Error<Unit>
    }
}
