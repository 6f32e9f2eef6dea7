/*
 * Collects sign-up states and copies each one into the view model's auth state. On success it
 * stores the email and password as a credential and navigates to the header screen. Errors and
 * validation errors become snackbar actions.
 */
package audio.anyplay.features.onboarding

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.features.onboarding.fragments.PromoFragmentDirections

import com.google.android.gms.auth.api.credentials.Credential

import kotlinx.coroutines.flow.FlowCollector

class SignUpCollector(
    private val viewModel: OnboardingViewModel,
    private val email: String,
    private val password: String
) : FlowCollector<ResourceState<Unit>> {

    override suspend fun emit(value: ResourceState<Unit>) {
        viewModel._authState.postValue(value)
        when (value) {
            is ResourceState.Success -> {
                val credential = Credential.Builder(email).setPassword(password).build()
                viewModel.saveCredentials(credential)
                // saveCredentials receives the credential before clearCredentials runs, and
                // navigation happens only after both.
                viewModel.clearCredentials()
                viewModel.navigateTo(PromoFragmentDirections.replaceToHeaderFragment())
            }
            is ResourceState.Error -> {
                // An error without a message shows nothing.
                value.message?.let { msg ->
                    viewModel.postScreenAction(ScreenAction.ShowErrorSnackBar(msg))
                }
            }
            is ResourceState.ValidationError -> {
                // Only the first entry in the map's iteration order is shown, e.g. {email:
                // "Invalid", password: "Short"} shows "Invalid"; an empty map shows nothing.
                value.messages.entries.firstOrNull()?.let { entry ->
                    viewModel.postScreenAction(ScreenAction.ShowErrorSnackBar(entry.value))
                }

            }
            else -> {}
        }
    }
}
