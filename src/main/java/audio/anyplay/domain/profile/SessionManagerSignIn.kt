/*
 * Runs an email sign-in or sign-up request and reports its progress to a flow collector as
 * ResourceState values: first Loading, then Success, a password ValidationError or a network
 * Error. A successful response sets up the user session on the SessionManager from the response
 * headers. Both failure branches are also reported to analytics.
 */
package audio.anyplay.domain.profile

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.network.auth.SignInRequest
import audio.anyplay.network.shared.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResourceState<Unit>>.emitSignInWithEmail(
    manager: SessionManager,
    email: String,
    name: String?,
    password: String,
    signUp: Boolean
) {
    val trimmedEmail = email.trim()
    emit(ResourceState.Loading())

    // The name is split on single spaces: "Ada King Lovelace" gives first name "Ada" and last name
    // "Lovelace", and a one-word name fills both fields with that word.
    when (
        val signInResponse =
            manager.anyplayAuthApi.signInWithEmail(
                SignInRequest(
                    data = SignInRequest.AuthData(
                        provider = "email",
                        firstName = name?.split(" ")?.firstOrNull(),
                        lastName = name?.split(" ")?.lastOrNull(),
                        email = trimmedEmail,
                        password = password
                    )
                )
            )
    ) {
        is ApiResult.Success -> {
            // The session is created from the headers first. Profile handling runs only if the
            // body has data, yet Success is emitted either way.
            manager.createUserSession(signInResponse.headers)
            signInResponse.data?.let {
                manager.signInSuccess(it, signUp, "email")
            }
            emit(ResourceState.Success(Unit))
        }

        is ApiResult.Failure -> {
            // The analytics reason prefers the error title, then the detail, then a fixed
            // fallback.
            manager.analyticsService.trackLoginFail(
                type = "Email ${if (signUp) "SignUp" else "SignIn"}",
                reason = signInResponse.errorResponse?.title
                    ?: signInResponse.errorResponse?.detail
                    ?: "Unknown error",
                details =
                    "${signInResponse.errorResponse?.detail}\n${signInResponse.errorResponse?.details}",
                email = trimmedEmail
            )

            // The user-facing message prefers details over detail and falls back to a localized
            // generic message. It is attached to the password field.
            val errorMessage =
                signInResponse.errorResponse?.details
                    ?: signInResponse.errorResponse?.detail
                    ?: manager.appContext
                        .getString(R.string.auth_sign_in_email_password_error)
            emit(
                ResourceState.ValidationError(
                    mapOf(
                        "password" to errorMessage
                    )
                )
            )
        }

        is ApiResult.NetworkError -> {
            manager.analyticsService.trackLoginFail(
                type = "Email ${if (signUp) "SignUp" else "SignIn"}",
                reason = manager.appContext.getString(R.string.cmn_error_network_fetch),
                email = trimmedEmail
            )
            emit(ResourceState.Error(R.string.cmn_error_network_fetch))
        }
    }
}
