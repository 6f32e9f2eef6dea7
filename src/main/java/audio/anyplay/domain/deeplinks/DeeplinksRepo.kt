/*
 * Wraps the API's deeplink creation in cold flows that run on the IO dispatcher. Each flow maps an
 * ApiResult to a ResourceState: a returned url becomes Success, and a Failure or NetworkError
 * becomes Error with the shared network-fetch string. The two methods differ only in which
 * createDeeplink argument carries the id.
 */
package audio.anyplay.domain.deeplinks

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.shared.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DeeplinksRepo(
    val anyplayAPI: AnyplayAPI
) {
    fun generateAudioBookDeeplink(audioBookId: Int): Flow<ResourceState<String>> {
        return flow {
            // Because the flow is cold, the request is sent again on every collection. The id is
            // passed as its decimal string, so 42 becomes "42".
            when (val result = anyplayAPI.createDeeplink(audioBookId.toString())) {
                is ApiResult.Success -> {
                    // If data or its url is null, the flow completes without emitting, so
                    // collectors get neither Success nor Error.
                    result.data?.url?.let { url ->
                        emit(ResourceState.Success(url))
                    }
                }

                is ApiResult.Failure -> {
                    // The server's detail text, which may be null, is passed along with the string
                    // resource.
                    emit(
                        ResourceState.Error(
                            R.string.cmn_error_network_fetch,
                            result.errorResponse?.detail
                        )
                    )
                }

                is ApiResult.NetworkError -> {
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    fun generatePlaylistDeeplink(playlistId: Int): Flow<ResourceState<String>> {
        return flow {
            // The named argument sends the id as playlistId instead of the first parameter.
            when (val result = anyplayAPI.createDeeplink(playlistId = playlistId.toString())) {
                is ApiResult.Success -> {
                    result.data?.url?.let { url ->
                        emit(ResourceState.Success(url))
                    }
                }

                is ApiResult.Failure -> {
                    emit(
                        ResourceState.Error(
                            R.string.cmn_error_network_fetch,
                            result.errorResponse?.detail
                        )
                    )
                }

                is ApiResult.NetworkError -> {
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                }
            }
        }.flowOn(Dispatchers.IO)
    }
}
