/*
 * Fills the local Room cache with one tag's audiobooks from the remote API for a Paging pipeline,
 * which reads them back through the DAO's position-ordered query. initialize chooses whether to
 * refetch at startup, based on the age of the tag row's createdAt and on whether any audiobooks
 * are cached. load maps each REFRESH or APPEND to a page number, fetches that page through
 * fetchTagAudiobooks, and writes the audiobooks and their cross-reference rows in one transaction.
 * Any exception along the way, including the IOException for failed API calls, is returned as
 * MediatorResult.Error.
 */
package audio.anyplay.domain.tags

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.feed.FeedAudioBookResponse
import audio.anyplay.network.shared.ApiResult

import java.io.IOException
import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class TagAudiobooksRemoteMediator(
    val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    val tagId: Int
) : RemoteMediator<Int, Audiobook>() {

    /**
     * A missing tag row leaves cacheTime null, so in that case only an empty cache forces a
     * refresh.
     */
    override suspend fun initialize(): InitializeAction {
        val cacheTime = db.tagsDao().byId(tagId)?.createdAt
        val audiobooksCount = db.tagsDao().getAudiobooksCountForTag(tagId)

        // Refresh if the cache is older than 4 hours
        return if ((cacheTime != null && Duration.between(cacheTime, Instant.now())
                .toMinutes() > 240L)
                ||
            // Or cache has no Audiobooks
            (audiobooksCount == 0)
        ) {
            // Refresh cache
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            // Retrieve cached data (we'll set the append to retrieve next page)
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Audiobook>
    ): MediatorResult {
        return try {
            val pageNumber = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                // The next page number comes from how many rows are already cached: with pageSize
                // 20, 40 cached books give page 3, and 45 also give page 3 because of integer
                // division.
                LoadType.APPEND -> {
                    val lastItem = state.lastItemOrNull()

                    if (lastItem == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    (db.tagsDao().getAudiobooksCountForTag(tagId) / state.config.pageSize) + 1
                }
            }

            val response = fetchTagAudiobooks(pageNumber, state.config.pageSize)
            // A failed fetch throws and the load ends as an error; a response without data gives
            // an empty items list.
            val items = response?.data?.map { it.toAudiobook() }.orEmpty()

            // The delete and both inserts run in one transaction, so a refresh's removal and
            // reinsertion are applied together; REFRESH removes only this tag's cross-reference
            // rows, not the audiobook rows themselves.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    db.tagsDao().deleteAudiobooksForTag(tagId)
                }

                db.audiobooksDao().insertAllAudiobooks(items)

                // Positions continue across pages in response order: with pageSize 20, page 1
                // gives positions 20 to 39 and page 2 gives 40 to 59, which keeps the DAO's ORDER
                // BY position consistent with page order.
                val crossRefs = items.mapIndexed { index, audiobook ->
                    TagAudiobookCrossRef(
                        tagId = tagId,
                        audiobookId = audiobook.id,
                        position = (state.config.pageSize * pageNumber) + index
                    )
                }

                db.tagsDao().insertAllAudiobooks(crossRefs)
            }

            // A short page, including an empty one, ends pagination.
            MediatorResult.Success(endOfPaginationReached = items.size < state.config.pageSize)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    /**
     * Runs on the IO dispatcher and throws an IOException for both Failure and NetworkError.
     */
    private suspend fun fetchTagAudiobooks(
        pageNumber: Int, pageSize: Int
    ): FeedAudioBookResponse? = withContext(Dispatchers.IO) {
        // The API is queried by the tag's title, not its id; a missing tag row sends an empty
        // title.
        val tagTitle =
            db.tagsDao().byId(tagId)?.title.orEmpty()

        val response = anyplayAPI.getTagAudiobooks(
            tagTitle,
            pageNumber,
            pageSize
        )

        when (response) {
            is ApiResult.Success -> {
                response.data
            }

            is ApiResult.Failure, is ApiResult.NetworkError ->
                throw IOException("Tag audiobooks request failed")
        }
    }
}
