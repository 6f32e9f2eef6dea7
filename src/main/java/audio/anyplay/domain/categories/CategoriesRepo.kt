/*
 * Serves one category cache-first: the Room row is emitted while it is under 240 minutes old or
 * the device is offline, otherwise the API result is stored and then emitted. Results arrive as
 * ResourceState values on an IO-dispatched flow, and a separate call removes a category's
 * audiobooks.
 */
package audio.anyplay.domain.categories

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

class CategoriesRepo constructor(
    private val anyplayAPI: AnyplayAPI,
    internal val db: AppDatabase,
    private val connectionStatus: ConnectionStatus
) {

    fun getCategory(categoryId: Int, refresh: Boolean = false): Flow<ResourceState<Category>> = flow {
        val localCategory = db.categoriesDao().getCategoryById(categoryId)
        // Serve the cached category while it is fresh (unless a refresh is requested) or when offline
        if (localCategory != null &&
            Duration.between(localCategory.createdAt, Instant.now()).toMinutes() < 240 && !refresh
            || localCategory != null && connectionStatus.isOffline()
        ) {
            // Example: a row 239 minutes old is served, while at 240 it is refetched. When
            // offline, any existing row is served, even with refresh set.
            emit(ResourceState.Success(localCategory))
            return@flow
        }

        when (val response = anyplayAPI.getCategory(categoryId)) {
            is ApiResult.Success -> {
                // A null body or a null from toCategory counts as a fetch error, and nothing is
                // cached.
                val category = response.data?.toCategory()

                if (category == null) {
                    emit(ResourceState.Error(R.string.cmn_error_network_fetch))
                    return@flow
                }

                // The stored createdAt is what the next freshness check measures from.
                db.withTransaction {
                    db.categoriesDao().insert(category)
                }

                emit(ResourceState.Success(category))
            }
            is ApiResult.Failure -> emit(
                ResourceState.Error(
                    R.string.cmn_error_network_fetch,
                    response.errorResponse?.detail
                )
            )
            is ApiResult.NetworkError -> emit(ResourceState.Error(R.string.cmn_error_network_fetch))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Runs the DAO delete on IO. The category row itself stays.
     */
    suspend fun deleteAudioBooksFromCategory(categoryId: Int) {
        withContext(Dispatchers.IO) {
            db.categoriesDao().deleteAudiobooksForCategory(categoryId)
        }
    }
}
