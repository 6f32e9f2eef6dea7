/*
 * Drives Paging network loads for the signed-in user's playlists. initialize checks the local
 * cache to decide whether to refresh at start. load turns a refresh or append into a page number,
 * fetches it through PlaylistsRepo and maps the last reported state into a MediatorResult.
 */
package audio.anyplay.domain.playlists

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.collectLatest

class MyPlaylistsWithAudiobooksRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val playlistsRepo: PlaylistsRepo,
    private val sessionManager: SessionManager,
) : RemoteMediator<Int, PlaylistWithAudiobooks>() {

    override suspend fun initialize(): InitializeAction {
        val cachedAt: Instant? = db.playlistsDao().getMyPlaylistsCachedAt(sessionManager.userId() ?: 0)
        val count = db.playlistsDao().getMyPlaylistsCount(sessionManager.userId() ?: 0)

        // Refresh when the cache is older than 240 minutes or empty; for example, cachedAt five
        // hours ago gives 300 > 240, while a null cachedAt with rows present skips the refresh.
        return if ((cachedAt != null && Duration.between(cachedAt, Instant.now()).toMinutes() > 4 * 60) || count == 0) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PlaylistWithAudiobooks>
    ): MediatorResult {
        try {
            val nextPage = when (loadType) {
                LoadType.REFRESH -> 1
                // Pages only grow at the end, so a prepend reports the end at once.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true
                )
                LoadType.APPEND -> {
                    // The next page is the number of items counted so far divided by the page
                    // size, plus one; for example, one page with itemsBefore 0 and 20 items at
                    // pageSize 20 gives 20 / 20 + 1 = 2.
                    val lastItem = state.lastItemOrNull()

                    if (lastItem == null) {
                        return MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                    }

                    // Int.MIN_VALUE marks an undefined itemsBefore count
                    (state.pages.sumOf { (if (it.itemsBefore == Int.MIN_VALUE) 0 else it.itemsBefore) + it.data.size } / state.config.pageSize + 1).toInt()
                }
            }

            // This stays an error unless the flow emits Error or Success; other states are
            // ignored.
            var result: MediatorResult = MediatorResult.Error(RuntimeException(""))

            // collectLatest runs until the flow completes, so the last Error or Success emitted
            // decides the result.
            playlistsRepo.fetchMyPlaylists(pageNumber = nextPage,pageSize = state.config.pageSize).collectLatest {
                when(it){
                    is ResourceState.Error -> result = MediatorResult.Error(RuntimeException(it.message))
                    is ResourceState.Success -> {
                        // For example, 12 items at pageSize 20 ends pagination, while exactly 20
                        // items asks for another page.
                        result = MediatorResult.Success(endOfPaginationReached = it.data.size < state.config.pageSize)
                    }
                    else -> Unit
                }
            }

            return result
        } catch (e: Throwable) {
            e.printStackTrace()

            // Any throwable from the fetch becomes an error result.
            return MediatorResult.Error(e)
        }
    }

}
