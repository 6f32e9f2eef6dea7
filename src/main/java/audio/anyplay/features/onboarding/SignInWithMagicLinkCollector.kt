/*
 * Forwards each sign-in state from a flow to the onboarding view model's auth state; on success it
 * also navigates from the promo screen to the header screen, while other states only update the
 * auth state.
 */
package audio.anyplay.features.onboarding

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.features.onboarding.fragments.PromoFragmentDirections

import kotlinx.coroutines.flow.FlowCollector

class SignInWithMagicLinkCollector(private val viewModel: OnboardingViewModel) :
    FlowCollector<ResourceState<Unit>> {

    override suspend fun emit(value: ResourceState<Unit>) {
        viewModel._authState.postValue(value)
        when (value) {
            is ResourceState.Success -> {
                viewModel.navigateTo(PromoFragmentDirections.replaceToHeaderFragment())
            }
            else -> {}
        }
    }
}
