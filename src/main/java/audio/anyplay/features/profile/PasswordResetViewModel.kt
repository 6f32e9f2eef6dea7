/*
 * Asks the session manager for a password reset link for the given email, then reports the outcome
 * to the UI by posting a string resource id through a single-event alert.
 */
package audio.anyplay.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.network.shared.ApiResult
import kotlinx.coroutines.launch

class PasswordResetViewModel(
    private val sessionManager: SessionManager
) : BaseViewModel() {

    private val _alert = SingleLiveEvent<Int>()
    val alert: LiveData<Int> = _alert

    fun sendResetLink(email: String) {
        viewModelScope.launch {
            val result = sessionManager.requestPasswordResetLink(email)
            // Any result other than ApiResult.Success is shown as the generic network error
            // message, whatever its cause.
            if (result is ApiResult.Success) {
                _alert.postValue(R.string.profile_password_link_sent)
            } else {
                _alert.postValue(R.string.cmn_error_network_fetch)
            }
        }
    }
}
