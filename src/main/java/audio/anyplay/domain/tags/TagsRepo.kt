/*
 * Serves tags cache-first: getTag reads the local database and returns a fresh enough row without
 * a network call; otherwise it fetches from the API, stores the result and emits one
 * ResourceState, with the flow running on the IO dispatcher.
 */
package audio.anyplay.domain.tags

import androidx.room.withTransaction
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.R
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.ConnectionStatus
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class TagsRepo(
    private val anyplayAPI: AnyplayAPI,
    val db: AppDatabase,
    private val connectionStatus: ConnectionStatus
) {

    fun getTag(tagId: Int, refresh: Boolean = false): Flow<ResourceState<Tag>> {
        return flow {
            // find the tag in cache
            val cached = db.tagsDao().byId(tagId)
            // A cached row is used if it is under 240 whole minutes old and refresh is false, or
            // whenever offline regardless of age or refresh; e.g. a row 300 minutes old is
            // refetched online but still returned offline.
            if ((cached != null && Duration.between(cached.createdAt, Instant.now()).toMinutes() < 240L && !refresh) || (cached != null && connectionStatus.isOffline())) {
                emit(ResourceState.Success(cached))
                return@flow
            }

            // Reached when nothing is cached (even offline), when the row is stale, or when
            // refresh is requested.
            val apiResult = anyplayAPI.getTag(tagId)
            when (apiResult) {
                is ApiResult.Failure ->
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch, apiResult.errorResponse?.detail))

                is ApiResult.NetworkError -> {
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                }

                is ApiResult.Success -> {
                    val tag = apiResult.data?.toTag()
                    // A success with no body is reported as a fetch error.
                    if (tag == null) {
                        emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                        return@flow
                    }
                    // Storing before emitting lets later getTag calls within the 240-minute window
                    // skip the network.
                    db.withTransaction {
                        db.tagsDao().insert(tag)
                    }
                    emit(ResourceState.Success(tag))
                }

                // any other result emits nothing
                else -> {
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteAudioBooksFromTag(tagId: Int) {
        // The delete is moved to the IO dispatcher; the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            db.tagsDao().deleteAudiobooksForTag(tagId)
        }
    }
}
