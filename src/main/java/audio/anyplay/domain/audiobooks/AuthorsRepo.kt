/*
 * Serves an author from the local Room cache or the network API as a flow of ResourceState values,
 * running on the IO dispatcher. getAuthor emits the cached row, or fetches, stores and emits a
 * fresh one; deleteAudioBooksFromAuthor clears that author's stored audiobooks.
 */
package audio.anyplay.domain.audiobooks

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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AuthorsRepo(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val connectionStatus: ConnectionStatus
) {

    companion object {
        /**
         * Compared with whole minutes elapsed since createdAt: a row 239 minutes old is served,
         * one 240 minutes old is refetched.
         */
        const val AUTHOR_CACHE_PERIOD_MINUTES = 240 // 4 hours
        const val AUTHOR_CACHE_PERIOD = 4L // in hours

        /**
         * Only the first page of ten audiobooks is requested with the author.
         */
        const val AUTHOR_AUDIOBOOKS_FIRST_PAGE = 1
        const val AUTHOR_AUDIOBOOKS_PER_PAGE = 10
    }

    /**
     * Emits one value per collection. refresh only bypasses the freshness check, so an offline
     * device with a cached row still gets that row; with no cached row the network is tried even
     * offline.
     */
    fun getAuthor(authorId: Int, refresh: Boolean = false) = flow<ResourceState<Author>> {
        val author = db.authorsDao().getAuthorById(authorId)
        // Serve the cached author while it is still fresh, or whenever the device is offline
        if ((author != null && Duration.between(
                author.createdAt,
                Instant.now()
            ).toMinutes() < AUTHOR_CACHE_PERIOD_MINUTES && !refresh)
            || (author != null && this@AuthorsRepo.connectionStatus.isOffline())
        ) {
            emit(ResourceState.Success(author))
        } else {
            val response = this@AuthorsRepo.anyplayAPI.getAuthor(
                authorId,
                AUTHOR_AUDIOBOOKS_FIRST_PAGE,
                AUTHOR_AUDIOBOOKS_PER_PAGE,
                true
            )
            when (response) {
                is ApiResult.Success -> {
                    // A null anywhere along the response chain yields an error and ends the flow
                    // without touching the database.
                    val authorFromResponse = response.data?.data?.attributes?.toAuthor()
                    if (authorFromResponse == null) {
                        emit(
                            ResourceState.Error(
                                R.string.cmn_error_network_fetch
                            )
                        )
                        return@flow
                    }

                    // The stored row is replaced only after a successful parse, so Failure and
                    // NetworkError leave any older copy in place.
                    this@AuthorsRepo.db.withTransaction {

                        this@AuthorsRepo.db
                            .authorsDao().insert(authorFromResponse)
                    }
                    emit(ResourceState.Success(authorFromResponse))
                }

                is ApiResult.Failure -> {
                    // Adds the server's detail text, which may be null.
                    emit(
                        ResourceState.Error(
                            R.string.cmn_error_network_fetch,
                            response.errorResponse?.detail
                        )
                    )
                }

                is ApiResult.NetworkError -> {
                    emit(
                        ResourceState.Error(
                            R.string.cmn_error_network_fetch
                        )
                    )
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    suspend fun deleteAudioBooksFromAuthor(authorId: Int) {
        // Runs on IO so callers on the main thread can use it.
        withContext(Dispatchers.IO) {
            db.authorsDao().deleteAudiobooksForAuthor(authorId)
        }
    }
}
