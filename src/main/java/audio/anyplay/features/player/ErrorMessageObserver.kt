/*
 * Turns the current error state into display text, preferring a literal message and otherwise
 * resolving a string resource through the app context.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData

import audio.anyplay.common.architecture.ResourceState

internal class ErrorMessageObserver(
        private val data: MediatorLiveData<String>,
        private val viewModel: PlayerViewModel
) : (ResourceState.Error<Unit>?) -> Unit {
    override fun invoke(state: ResourceState.Error<Unit>?) {
        // A null state clears the text, so the error view hides once the error is gone.
        data.value = if (state == null) {
            null
        } else {
            // A non-null message wins even if messageRes is also set; with neither, the text
            // becomes null.
            if (state.message == null) {
                state.messageRes?.let {
                    viewModel.appContext.getString(it)
                }
            } else {
                state.message
            }

        }
    }
}
