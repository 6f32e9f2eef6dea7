/*
 * Keeps a Room cache of one category's audiobooks filled from the Anyplay API so Paging can read
 * it page by page. The Paging library calls initialize once to decide whether to refresh at start.
 * It then calls load for each boundary. load works out a page number, fetches that page on the IO
 * dispatcher and writes audiobook rows plus ordered category join rows in one transaction. The
 * database is the only state shared with readers.
 */
package audio.anyplay.domain.categories

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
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
class CategoryAudiobooksRemoteMediator(
    val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    val categoryId: Int
) : RemoteMediator<Int, Audiobook>() {

    override suspend fun initialize(): InitializeAction {
        // The category's createdAt is the age reference. If the category row is missing it is
        // null, and only an empty book count can then trigger a refresh.
        val lastUpdated = db.categoriesDao().getCategoryById(categoryId)?.createdAt
        val booksCount = db.categoriesDao().getAudiobooksCountForCategory(categoryId)
        // Refresh when the cached category is older than four hours or has no audiobooks
        val shouldRefresh = lastUpdated != null &&
            Duration.between(lastUpdated, Instant.now()).toMinutes() > 60 * 4 || booksCount == 0
        return if (shouldRefresh) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Audiobook>
    ): MediatorResult {
        try {

            // Page keys are 1-based page numbers sent to the API, so a refresh always restarts
            // from page 1.
            val loadKey = when (loadType) {
                LoadType.REFRESH -> {
                    1
                }

                LoadType.PREPEND -> {

                    // Rows are only ever added after the last loaded item, so nothing can be
                    // loaded before the first.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {

                    val lastItem = state.lastItemOrNull()
                    if (lastItem == null) {
                        return MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                    }

                    // Counts loaded rows, adding the first page's itemsBefore unless it is the
                    // Int.MIN_VALUE "unknown" marker. For example, two pages of 20 with
                    // itemsBefore 0 give 40, so the next key is 40 / 20 + 1 = 3.
                    val loadedItems =
                        state.pages.fold(0) { acc, page ->
                            acc + page.data.size + (when {
                                page !== state.pages.first() || page.itemsBefore == Int.MIN_VALUE -> 0
                                else -> page.itemsBefore
                            })
                        }
                    (loadedItems / state.config.pageSize) + 1
                }
            }

            val pageSize = state.config.pageSize
            val response = fetchCategoryAudiobooks(loadKey, pageSize)
            // A success with no data becomes an empty list, which also marks the end of pagination
            // below.
            val items = response?.data?.map { it.toAudiobook() } ?: emptyList()

            // Deleting and reinserting in one transaction keeps readers from seeing an emptied
            // category mid-refresh.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    db.categoriesDao().deleteAudiobooksForCategory(categoryId)
                }
                db.audiobooksDao().insertAllAudiobooks(audiobooks = items)
                // Positions follow the page key. With a page size of 20, page 1 gets 20–39 and
                // page 2 gets 40–59, so book_order grows across appends.
                val categoryAudiobooks = items.mapIndexed { index, it ->
                    CategoryAudiobookCrossRef(
                        audiobookId = it.id,
                        categoryId = categoryId,
                        position = loadKey * state.config.pageSize + index
                    )
                }
                db.categoriesDao().insertAllAudiobooks(categoryAudiobooks)
            }

            // A short page means the server has no more rows.
            return MediatorResult.Success(
                endOfPaginationReached = items.size < state.config.pageSize
            )
        } catch (e: Exception) {
            // Any failure, including the IOException from the fetch, ends before the transaction,
            // so the cached rows stay unchanged.
            return MediatorResult.Error(e)
        }
    }

    /**
     * Network errors and failures are thrown as IOException, which load reports as an error so
     * cached rows are kept.
     */
    private suspend fun fetchCategoryAudiobooks(
        loadKey: Int,
        pageSize: Int
    ): FeedAudioBookResponse? =
        withContext(Dispatchers.IO) {
            when (val response = anyplayAPI.getCategoryAudiobooks(categoryId, loadKey, pageSize)) {
                is ApiResult.NetworkError,
                is ApiResult.Failure -> throw IOException("Category audiobooks request failed")

                is ApiResult.Success -> response.data
            }
        }

}
