/*
 * Keeps the Room cache of playlist groups for one style in step with the paged playlist-groups
 * API, so a Paging source can read groups from the database. initialize decides from cache age and
 * row count whether a full refresh runs first. load picks the page to fetch and calls
 * fetchGroupsPage off the main thread. It then writes the result in a transaction and reports
 * whether paging has ended.
 */
package audio.anyplay.domain.groups

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.playlists.PlaylistGroupsResponse
import audio.anyplay.network.shared.ApiResult
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class GroupsRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val groupsStyle: GroupStyle,
) : RemoteMediator<Int, Group>() {

    override suspend fun initialize(): InitializeAction {
        // A null timestamp alone never forces a refresh; only an empty count or a known stale time
        // does.
        val cachedAt = db.groupsDao().getGroupsCachedAtByStyle(groupsStyle)
        val cachedCount = db.groupsDao().getGroupsCountByStyle(groupsStyle)
        // Refresh when the cache is older than four hours or empty
        return if ((cachedAt != null && Duration.between(cachedAt, Instant.now()).toMinutes() > 240) || cachedCount == 0) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Group>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    1
                }
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    state.lastItemOrNull() ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
                    // The next page comes from how many rows are cached, so 40 rows at page size
                    // 20 fetch page 3, and 45 rows also fetch page 3.
                    db.groupsDao().getGroupsCountByStyle(groupsStyle) / state.config.pageSize + 1
                }
            }
            // A failed or unreachable API call yields null here and becomes an error result.
            val response = fetchGroupsPage(groupsStyle, page, state.config.pageSize) ?: return MediatorResult.Error(RuntimeException("Groups not found"))
            // Page 3 with page size 20 gives positions starting at 60.
            val startPosition = page * state.config.pageSize
            val groups = response.toGroups(startPosition)

            // Delete and insert share one transaction, so a refresh never shows an empty style to
            // readers.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    db.groupsDao().deleteGroupsByStyle(groupsStyle)
                }
                db.groupsDao().insertAll(groups)
            }

            // A page shorter than the page size ends appending.
            MediatorResult.Success(endOfPaginationReached = groups.size < state.config.pageSize)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun fetchGroupsPage(
        groupStyle: GroupStyle,
        pageNumber: Int,
        pageSize: Int
    ): PlaylistGroupsResponse? {
        return withContext(Dispatchers.IO){
            val response = anyplayAPI.getPlaylistGroups(pageNumber, pageSize, groupStyle.code)
            when (response) {
                is ApiResult.Success -> response.data
                is ApiResult.Failure -> null
                is ApiResult.NetworkError -> null
            }
        }
    }
}
