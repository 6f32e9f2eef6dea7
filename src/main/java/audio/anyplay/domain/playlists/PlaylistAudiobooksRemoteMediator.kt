/*
 * Keeps the local Room cache of one playlist's audiobooks filled from the remote API for Paging.
 * initialize decides from the cache's age and its audiobook count whether to refresh at start.
 * load turns each load type into a 1-based page number and fetches that page off the main thread.
 * It then writes the audiobooks and their playlist links in one transaction.
 */
package audio.anyplay.domain.playlists

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.playlists.PlaylistResponse
import audio.anyplay.network.shared.ApiResult

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class PlaylistAudiobooksRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val playlistId: Int,
) : RemoteMediator<Int, Audiobook>() {
    override suspend fun initialize(): InitializeAction {
        val playlistWithAudiobooks = db.playlistsDao().getPlaylistById(playlistId)
        // A missing playlist row gives a null timestamp, which alone never triggers a refresh;
        // only an empty audiobook count does then.
        val playlistCachedAt = playlistWithAudiobooks?.cachedAt
        val audiobooksCount = db.audiobooksDao().getAudiobooksCountForPlaylist(playlistId)
        // Refresh when the cached playlist is older than 240 minutes or has no audiobooks stored
        return if ((playlistCachedAt != null &&
                Duration.between(playlistCachedAt, Instant.now()).toMinutes() > 240) || audiobooksCount == 0
        ) {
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
            val pageNumber = when (loadType) {
                LoadType.REFRESH -> 1
                // Loading always begins at page 1, so there is never anything before the first
                // page.
                LoadType.PREPEND ->
                    return MediatorResult.Success(
                        endOfPaginationReached = true
                    )

                LoadType.APPEND -> {
                    val lastItem = state.lastItemOrNull()
                    // With no item loaded yet there is no position to continue from, so appending
                    // ends here.
                    if (lastItem == null) {
                        return MediatorResult.Success(
                            endOfPaginationReached = true
                        )
                    }

                    // Paging reports an unknown count of leading items as Int.MIN_VALUE, which is
                    // counted as 0 here. With pageSize 20 and two loaded pages of 20 items,
                    // loadedItems is 40 and the next page is 40 / 20 + 1 = 3.
                    val firstItemsBefore = state.pages.firstOrNull()?.itemsBefore ?: 0
                    val loadedItems = state.pages.sumOf { page -> page.data.size } +
                            if (firstItemsBefore == Int.MIN_VALUE) 0 else firstItemsBefore

                    (loadedItems / state.config.pageSize) + 1
                }
            }

            val pageSize = state.config.pageSize
            val playlistAudioBooks = fetchPlaylistAudioBooks(pageNumber, pageSize)
            // A failure or network error is reported as an error and leaves the cached data as it is.
            if (playlistAudioBooks == null) {
                return MediatorResult.Error(Exception("Could not load playlist audiobooks"))
            }
            val audiobooks = playlistAudioBooks?.toAudiobook() ?: emptyList()
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // Only this playlist's links are cleared. Because this runs in the same
                    // transaction as the inserts, an insert that throws rolls the removal back,
                    // and the catch reports an Error.
                    db.playlistsDao().removeAllAudiobooksFromPlaylist(playlistId)
                }

                db.audiobooksDao().insertAllAudiobooks(audiobooks)
                db.audiobooksDao().insertAllAudiobooksPlaylist(
                    audiobooks.mapIndexed { index, audioBook ->
                        AudiobookPlaylistCrossRef(
                            playlistId = playlistId,
                            audiobookId = audioBook.id,
                            position = (state.config.pageSize * pageNumber) + index
                        )
                    }
                )
            }
            // A short page ends pagination. A last page of exactly pageSize items causes one more
            // APPEND, which gets an empty page and then ends.
            return MediatorResult.Success(
                endOfPaginationReached = audiobooks.size < state.config.pageSize
            )
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    /**
     * Both Failure and NetworkError collapse to null, so load cannot tell them apart.
     */
    private suspend fun fetchPlaylistAudioBooks(
        pageNumber: Int,
        pageSize: Int
    ): PlaylistResponse.PlaylistAudioBooksData? {
        return withContext(Dispatchers.IO) {
            when (
                val response = anyplayAPI.getPlaylistAudioBooks(
                    playlistId = playlistId,
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    forceRefreshFromNetwork = true
                )
            ) {
                is ApiResult.Success -> {
                    response.data
                }

                is ApiResult.Failure -> {
                    null
                }

                is ApiResult.NetworkError -> {
                    null
                }
            }
        }
    }
}
