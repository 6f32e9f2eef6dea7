/*
 * Keeps a Room-cached playlist of audiobooks in step with the remote API for Paging. initialize
 * checks the cached playlist's timestamp and audiobook count to decide whether a first refresh
 * runs. load turns each paging request into a page number, fetches that page through
 * fetchPlaylistPage, and writes the playlist, audiobooks, their positions and bookmarks in one
 * database transaction. Prepends are never fetched, and appends wait until the database holds
 * items.
 */
package audio.anyplay.domain.playlists

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.MyAudiobook
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.my.audiobooks.MyPlaylistResponse
import audio.anyplay.network.shared.ApiResult

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class MyAudiobooksRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val playlistType: PlaylistType
) : RemoteMediator<Int, MyAudiobook>() {

    override suspend fun initialize(): InitializeAction {
        val cachedPlaylist: Playlist? = db.playlistsDao().getPlaylistByType(playlistType)
        val cachedAt = cachedPlaylist?.cachedAt
        // Refresh when the cache is older than 240 minutes or holds no audiobooks
        val shouldTryCache = cachedAt != null && (Duration.between(
            cachedAt,
            Instant.now()
        ).toMinutes() > 240)

        // The count query runs only when cachedAt is set, so a playlist that is missing or has no
        // timestamp yields 0 and forces an initial refresh.
        val cachedPlaylistId =
            cachedAt?.let { db.audiobooksDao().getAudiobooksCountForPlaylist(cachedPlaylist!!.id) }
                ?: 0
        return if (shouldTryCache || cachedPlaylistId == 0) {
            return InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }

    }

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, MyAudiobook>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(true)
                LoadType.APPEND -> {
                    // If there is no data in the database, we wait for the refresh or insert to complete.
                    state.lastItemOrNull()
                        ?: return MediatorResult.Success(true)

                    // Calculate the index of the last item and load the next page.
                    val loadedItems = state.pages.sumOf { it.data.size } + state.pages.first().let {
                        // Int.MIN_VALUE is Paging's marker for an unknown placeholder count, so it
                        // counts as zero items before. For example, with pageSize 20, two loaded
                        // pages of 20 items and an unknown itemsBefore, the next page is 40 / 20 +
                        // 1 = 3.
                        if (it.itemsBefore == Int.MIN_VALUE) 0 else it.itemsBefore
                    }
                    (loadedItems / state.config.pageSize) + 1
                }
            }

            val pageSize = state.config.pageSize

            // Fetch a page from the API
            val response = fetchPlaylistPage(page, pageSize)
                ?: return MediatorResult.Error(RuntimeException("Playlist not found"))

            val playlist: Playlist = response.toPlaylistV2(playlistType)
            val audiobooks: List<Audiobook> = response.data.attributes.audioBooks.data.map {
                it.toAudiobook()
            }
            // Positions are offset by pageSize times the page number. With pageSize 20, the item
            // at index 0 of page 2 gets position 40.
            val audiobooksPlaylist: List<AudiobookPlaylistCrossRef> = audiobooks.mapIndexed { index, audiobook ->
                AudiobookPlaylistCrossRef(
                    response.data.attributes.id,
                    audiobook.id,
                    position = index + state.config.pageSize * page
                )
            }
            val bookmarks = response.data.attributes.audioBooks.data.mapNotNull { it.toBookmark(true) }
            val licenses = response.data.attributes.audioBooks.data.map { it.toLicense() }
            val chapters = response.data.attributes.audioBooks.data.map { it.toChapters() }.flatten()

            // Insert the data into the database
            db.withTransaction {
                // A refresh first clears the playlist's audiobook links so that positions from an
                // older fetch do not remain beside the new page. The transaction keeps the clear
                // and the inserts together.
                if (loadType == LoadType.REFRESH) {
                    db.playlistsDao().removeAllAudiobooksFromPlaylist(response.data.attributes.id)
                }
                db.playlistsDao().insertAll(listOf(playlist))
                db.audiobooksDao().insertAllAudiobooks(audiobooks)
                db.audiobooksDao().insertAllAudiobooksPlaylist(audiobooksPlaylist)
                db.bookmarksDao().insertAll(bookmarks)
            }

            // A short page ends pagination. For example, 7 items against a pageSize of 20 reports
            // the end, while a full page of 20 leaves appending open.
            MediatorResult.Success(audiobooks.size < state.config.pageSize)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun fetchPlaylistPage(pageNumber: Int, pageSize: Int): MyPlaylistResponse? =
        withContext(Dispatchers.IO) {
            // The third argument is true only for the Finished playlist type.
            val response = anyplayAPI.getMyPlaylist(
                pageNumber, pageSize, playlistType == PlaylistType.Finished
            )
            // Both failure kinds collapse to null, which load reports as the "Playlist not found"
            // error.
            return@withContext when (response) {
                is ApiResult.Success -> response.data
                is ApiResult.Failure, is ApiResult.NetworkError -> null
            }
        }
}
