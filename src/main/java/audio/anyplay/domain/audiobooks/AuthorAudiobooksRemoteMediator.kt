/*
 * Caches one author's audiobooks page by page from the remote API into Room, and a Paging source
 * reads them back from the database. initialize decides whether the cache is stale before any load
 * runs. load works out the page number, fetches that page on the IO dispatcher, then writes the
 * audiobooks and the author cross-reference rows in one transaction. Only refresh and append fetch
 * data, and prepend always reports the end.
 */
package audio.anyplay.domain.audiobooks

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.audiobooks.AuthorResponse
import audio.anyplay.network.shared.ApiResult

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class AuthorAudiobooksRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val authorId: Int,
) : RemoteMediator<Int, Audiobook>() {

    /**
     * A refresh runs when the stored author row is older than the cache period or the author has
     * no cross-reference rows. A missing author row with existing rows skips the refresh.
     */
    override suspend fun initialize(): InitializeAction {
        val playlist = db.authorsDao().getAuthorById(authorId)
        val audiobooksCount = db.authorsDao().getAudiobooksCountForAuthor(authorId)

        // Cached data older than this many minutes triggers a refresh
        val cacheTimeout = AuthorsRepo.AUTHOR_CACHE_PERIOD_MINUTES

        // The comparison is strict and toMinutes truncates, so with a period of 20 an age of 20
        // minutes 59 seconds still counts as fresh.
        return if (playlist?.createdAt?.let { playlistCreatedAt ->
                Duration.between(
                    playlistCreatedAt,
                    Instant.now()
                ).toMinutes() > cacheTimeout
            } == true || audiobooksCount == 0) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Audiobook>
    ): MediatorResult {
        return try {
            val pageSize = state.config.pageSize
            val pageNumber = when (loadType) {
                LoadType.REFRESH -> 1

                LoadType.PREPEND -> {
                    return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                }
                LoadType.APPEND -> {
                    // With no items loaded there is nothing to append after, so pagination ends
                    // here.
                    if (state.lastItemOrNull() == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    // The count adds the placeholders before the first page, and Int.MIN_VALUE
                    // (Paging's marker for an unknown count) is treated as 0. For example, with
                    // pageSize 20, two loaded pages of 20 items and itemsBefore 0, the count is 40
                    // and the next page is 3.
                    val itemsLoaded = state.pages.sumOf { it.data.size } + state.pages.first().let {
                        val skippedItemsPosition = if (it.itemsBefore == Int.MIN_VALUE) 0 else it.itemsBefore
                        skippedItemsPosition
                    }
                    (itemsLoaded / pageSize) + 1
                }
            }

            // A failed fetch returns Error before the database is touched, so cached rows stay as
            // they were.
            val authorResponse = fetchPlaylistAudioBooks(pageNumber, pageSize)
                ?: return MediatorResult.Error(IllegalStateException("Author audiobooks request failed"))
            // A null list becomes empty, which ends pagination below.
            val audiobooks = authorResponse.toAudiobooks().orEmpty()

            // Deleting and inserting in one transaction keeps the paging query from seeing the
            // author's list empty between the two steps.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    db.authorsDao().deleteAudiobooksForAuthor(authorId)
                }
                db.audiobooksDao().insertAllAudiobooks(audiobooks)
                db.authorsDao().insertAllAudiobooks(
                    audiobooks.mapIndexed { index, audiobook ->
                        val calculatedItemPosition = (state.config.pageSize * pageNumber) + index
                        AuthorAudiobookCrossRef(audiobook.id, authorId, calculatedItemPosition)
                    }
                )
            }

            // A short or empty page ends pagination as Success; a failed fetch returns Error
            // above.
            MediatorResult.Success(endOfPaginationReached = audiobooks.size < pageSize)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun fetchPlaylistAudioBooks(pageNumber: Int, pageSize: Int): AuthorResponse? {
        // Failure and NetworkError both become null, so the caller cannot tell them apart.
        return when (val response = withContext(Dispatchers.IO) { anyplayAPI.getAuthor(authorId, pageNumber, pageSize, true) }) {
            is ApiResult.Success -> response.data
            is ApiResult.Failure -> null
            is ApiResult.NetworkError -> null
        }
    }
}
