/*
 * Keeps the Room feed cache in step with the paged feed API for a Paging pager. initialize uses
 * the cache age and connectivity to decide whether to refresh at start. load turns each REFRESH or
 * APPEND into one API page request and maps the page's entries to feed rows plus their nested
 * groups, playlists, audiobooks and link rows. One database transaction writes them all, clearing
 * the feed first on REFRESH. PREPEND is never fetched, and API failures or thrown exceptions come
 * back as MediatorResult.Error.
 */
package audio.anyplay.domain.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.groups.PlaylistGroupCrossRef
import audio.anyplay.domain.playlists.AudiobookPlaylistCrossRef
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.ConnectionStatus

import java.time.Duration
import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pulls feed pages from the v3 API, maps each entry to a flat [FeedEntry] row plus its
 * subtree (audiobooks, playlists, group cross-links) and persists them transactionally.
 *
 * Mapping rules:
 * - Playlist feed entry → [FeedEntry] row + the entry's [Playlist] + its audiobooks
 *   and the audiobook↔playlist cross-refs
 * - PlaylistsGroup feed entry → [FeedEntry] row + the entry's [Group] + nested
 *   [Playlist]s + the playlist↔group cross-refs
 * - any other feed entry → just the [FeedEntry] row (no side effects)
 */
@OptIn(ExperimentalPagingApi::class)
class FeedRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val connectionStatus: ConnectionStatus,
) : RemoteMediator<Int, FeedEntryWithChildren>() {

    /**
     * Skips the start-up refresh when the cached feed is no older than
     * FeedRepo.FEED_CACHE_PERIOD_MINUTES or the device is offline, so an offline user keeps the
     * cached rows rather than getting an error. With no cache timestamp it always refreshes.
     */
    override suspend fun initialize(): InitializeAction {
        val feedCreatedAt = db.feedDao().getCachedAt()

        return if (feedCreatedAt != null) {
            // toMinutes truncates, so an age of 4 min 59 s counts as 4 minutes against the cache
            // period.
            val duration = Duration.between(feedCreatedAt, Instant.now())
            if (duration.toMinutes() <= FeedRepo.FEED_CACHE_PERIOD_MINUTES || !connectionStatus.isOnline()) {
                InitializeAction.SKIP_INITIAL_REFRESH
            } else {
                InitializeAction.LAUNCH_INITIAL_REFRESH
            }
        } else {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FeedEntryWithChildren>,
    ): MediatorResult {
        try {
            val pageToLoad: Int = when (loadType) {
                // Page numbers start at 1 for the API.
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // With no items loaded yet (an append asked before the refresh's rows are read)
                    // the end is not reached: Paging asks again once they are.
                    state.lastItemOrNull()
                        ?: return MediatorResult.Success(endOfPaginationReached = false)
                    // The next page comes from how many feed rows are stored, using integer
                    // division: 40 rows with page size 20 gives page 3, and 45 rows also gives
                    // page 3.
                    db.feedDao().getCount() / state.config.pageSize + 1
                }
            }

            val pageSize = state.config.pageSize
            val serverResponse = fetchFeedPage(pageToLoad, pageSize)
                ?: return MediatorResult.Error(RuntimeException("Feed not found"))

            // Positions continue from pageSize times the page number, so page 1 with page size 20
            // numbers its entries 20 to 39, and page 2 starts at 40.
            val feedEntries = serverResponse.data.mapIndexed { index, data ->
                data.toFeedEntry(position = pageSize * pageToLoad + index)
            }

            val groups = mutableListOf<Group>()
            val playlists = mutableListOf<Playlist>()
            val audiobooks = mutableListOf<Audiobook>()
            val audiobookPlaylistCrossRefs = mutableListOf<AudiobookPlaylistCrossRef>()
            val playlistGroupCrossRefs = mutableListOf<PlaylistGroupCrossRef>()

            // A type code that matches no FeedEntryType falls to Unknown and adds only its feed
            // row.
            serverResponse.data.forEach { feedEntryData ->
                val entryType = FeedEntryType.values()
                    .firstOrNull { it.code == feedEntryData.attributes.type }
                    ?: FeedEntryType.Unknown
                when (entryType) {
                    FeedEntryType.Playlist -> {
                        val playlist = feedEntryData.toPlaylist()
                        playlists.add(playlist)
                        val dtoAudiobooks = feedEntryData
                            .attributes.post.data.attributes.audioBooks?.data
                            ?.map { it.toAudiobook() }
                        // Audiobook link positions restart at 0 within each playlist and follow
                        // API order.
                        val crossRefs = dtoAudiobooks?.mapIndexed { index, audiobook ->
                            AudiobookPlaylistCrossRef(
                                playlistId = playlist.id,
                                audiobookId = audiobook.id,
                                position = index,
                            )
                        }
                        dtoAudiobooks?.let { audiobooks += it }
                        crossRefs?.let { audiobookPlaylistCrossRefs += it }
                    }
                    FeedEntryType.PlaylistsGroup -> {
                        val group = feedEntryData.toGroup()
                        groups.add(group)
                        val groupPlaylists = feedEntryData
                            .attributes.post.data.attributes.playlists?.data
                            ?.map { it.toPlaylist() }
                        groupPlaylists?.let { playlists += it }
                        // Unlike audiobook links, group link positions carry the page offset: on
                        // page 1 with size 20, the group's playlists get positions 20, 21 and so
                        // on.
                        groupPlaylists?.let { dtoPlaylists ->
                            playlistGroupCrossRefs += dtoPlaylists.mapIndexed { index, playlist ->
                                PlaylistGroupCrossRef(
                                    groupId = group.id,
                                    playlistId = playlist.id,
                                    position = pageSize * pageToLoad + index,
                                )
                            }
                        }
                    }
                    else -> {
                        // No subtree to capture; the FeedEntry row alone is enough.
                    }
                }
            }

            // All writes share one transaction, so an exception from any DAO call rolls the whole
            // page back and the catch below reports it.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) db.feedDao().removeAll()

                db.groupsDao().insertAll(groups)
                // Each group's old playlist links are dropped before the new links are inserted,
                // so the group ends with exactly this page's playlists; reversing these two steps
                // would delete the fresh links.
                groups.forEach { db.groupsDao().removeAllPlaylistsFromGroup(it.id) }
                db.groupsDao().insertAllPlaylistsGroups(playlistGroupCrossRefs)

                db.playlistsDao().insertAll(playlists)
                // Each playlist's old audiobook links are cleared here, before the new cross-refs
                // are inserted below, for the same reason.
                playlists.forEach { db.playlistsDao().removeAllAudiobooksFromPlaylist(it.id) }

                db.audiobooksDao().insertAllAudiobooks(audiobooks)
                db.audiobooksDao().insertAllAudiobooksPlaylist(audiobookPlaylistCrossRefs)

                db.feedDao().insertAll(feedEntries)
            }

            // A short page ends paging: 12 entries with page size 20 reports the end, and so does
            // an empty page.
            return MediatorResult.Success(endOfPaginationReached = feedEntries.size < state.config.pageSize)
        } catch (e: Exception) {
            return MediatorResult.Error(e)
        }
    }

    /**
     * Runs the request on the IO dispatcher and reduces Failure and NetworkError to null, which
     * load reports as a "Feed not found" error.
     */
    private suspend fun fetchFeedPage(pageToLoad: Int, pageSize: Int) =
        withContext(Dispatchers.IO) {
            when (val result = anyplayAPI.getFeedV3(pageToLoad, pageSize)) {
                is ApiResult.Success -> result.data
                is ApiResult.Failure, is ApiResult.NetworkError -> null
            }
        }

    companion object {
        const val FEED_STORY_ID: Int = -1
        const val FEED_STORY_POSITION: Int = -1
    }
}
