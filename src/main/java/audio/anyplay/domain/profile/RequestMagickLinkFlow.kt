/*
 * Requests a sign-in link for an email address and reports progress to the given flow collector:
 * Loading first, then Success or Error depending on the API result.
 */
package audio.anyplay.domain.profile

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.network.auth.MagickLinkRequest
import audio.anyplay.network.shared.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class RequestMagickLinkFlow(
    private val email: String,
    private val manager: SessionManager
) {
    suspend fun collect(
        collector: FlowCollector<ResourceState<Unit>>
    ) {
        val email = email.trim()
        val emit = collector::emit

        emit(ResourceState.Loading())
        val anyplayAuthApi = manager.anyplayAuthApi
        val requestMagickLinkResult = anyplayAuthApi
            .requestMagickLink(MagickLinkRequest(email = email))

        // Any result other than ApiResult.Success falls through to one Error that carries no
        // details.
        if (requestMagickLinkResult is ApiResult.Success) {
            emit(ResourceState.Success(Unit))
            return
        }

        emit(ResourceState.Error())
    }
}
