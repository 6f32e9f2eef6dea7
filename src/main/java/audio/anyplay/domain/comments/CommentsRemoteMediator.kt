/*
 * Fills the local comments table from the API for one audiobook as the pager asks for more rows.
 * initialize decides at start whether to refresh, based on cache age and row count. load turns the
 * paging state into a server page number, fetches that page on the IO dispatcher and writes it in
 * one transaction, clearing old rows on refresh.
 */
package audio.anyplay.domain.comments

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.comments.CommentsResponse
import audio.anyplay.network.shared.ApiResult
import java.io.IOException
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class CommentsRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val audiobookId: Int,
): RemoteMediator<Int, Comment>() {
    override suspend fun initialize(): InitializeAction {
        val cachedAt = db.commentsDao().getCommentsCachedTimeForAudiobook(audiobookId)
        val cachedCount = db.commentsDao().getCommentsCountForAudiobook(audiobookId)
        // Refresh when the newest row was cached more than 240 minutes ago or no rows exist; for
        // example, cached 5 hours ago gives 300 > 240.
        val shouldFetch = cachedAt?.let {
            val diff = Duration.between(it, Instant.now())
            diff.toMinutes() > 4 * 60 // 4 hours
        } ?: false || cachedCount == 0
        return if (shouldFetch) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Comment>
    ): MediatorResult {

        try {
            val loadKey = when (loadType) {
                // Server pages are numbered from 1.
                LoadType.REFRESH -> 1
                LoadType.PREPEND ->
                    return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    val lastPagingItem = state.lastItemOrNull()
                    if (lastPagingItem == null) {
                        return MediatorResult.Success(true)
                    }
                    // Counts the loaded rows, plus placeholders before the first page, to find the
                    // next page; for example, two pages of 20 with pageSize 20 give 40 / 20 + 1 =
                    // 3.
                    var max = 0
                    state.pages.forEachIndexed { index, it ->
                        var itemsBefore = it.itemsBefore
                        // Int.MIN_VALUE marks an unknown count, which is treated as zero.
                        if (itemsBefore == Int.MIN_VALUE) itemsBefore = 0
                        max += it.data.size + if (index == 0) itemsBefore else 0
                    }
                    max / state.config.pageSize + 1
                }
            }

            val limit = state.config.pageSize
            val fetchedComments = fetchComments(loadKey, limit)
                ?: return MediatorResult.Error(IOException("Failed to load comments"))
            val comments = fetchedComments?.toComments() ?: emptyList()

            // app database wrapped with transaction
            db.withTransaction {
                // Clearing and inserting share one transaction, so readers never see the table
                // empty partway through a refresh.
                if (loadType == LoadType.REFRESH) {
                    db.commentsDao()
                        .deleteCommentsForAudiobook(audiobookId)
                }
                db.commentsDao()
                    .insert(comments)
            }

            // A short page, such as 7 rows with a limit of 20, means the server has no more
            // comments.
            return MediatorResult.Success(endOfPaginationReached = comments.size < limit)
        } catch(e: Exception) {
            return MediatorResult.Error(e)
        }
    }

    /**
     * Collapses both failure kinds to null, so load reports them the same way.
     */
    private suspend fun fetchComments(page: Int, perPage: Int): CommentsResponse? {
        return withContext(Dispatchers.IO) {
            when (val apiResult = anyplayAPI.getCommentsForBook(audiobookId, page, perPage)) {
                is ApiResult.Success -> apiResult.data
                is ApiResult.Failure -> null
                is ApiResult.NetworkError -> null
            }
        }
    }
}
