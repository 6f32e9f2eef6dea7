/*
 * Keeps a Room cache of one playlist group's playlists and their audiobooks filled from the API,
 * page by page, for a Paging source that reads the database. The group is looked up by groupId, or
 * by groupStyle and tags when groupId is 0, and both initialize and load follow that same choice.
 * initialize decides whether to refresh at start. load works out a page number, fetches it through
 * one of the two fetchGroupPage overloads on the IO dispatcher, maps the response to entities and
 * writes them in one transaction.
 */
package audio.anyplay.domain.groups

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.playlists.AudiobookPlaylistCrossRef
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.playlists.PlaylistGroupResponse
import audio.anyplay.network.shared.ApiResult
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupPlaylistsRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val groupId: Int,
    private val groupStyle: GroupStyle,
    private val tags: String
) : RemoteMediator<Int, PlaylistWithAudiobooks>() {

    override suspend fun initialize(): InitializeAction {
        // Launch a refresh if the cached playlists are stale or empty.
        val group = if (groupId == 0) db.groupsDao().getGroup(groupStyle, tags) else db.groupsDao().getGroup(groupId)
        val cachedAt = group?.cachedAt
        // A missing group or a null cachedAt gives a count of 0, which forces a refresh below.
        val playlistsCount = if (group == null || cachedAt == null) 0 else db.groupsDao().getPlaylistsCount(group.id)

        // Cached data older than 240 minutes, or no stored playlists, triggers a refresh. For
        // example, data cached 300 minutes ago is refreshed, while data cached 180 minutes ago
        // with playlists stored is shown as is.
        return if ((cachedAt != null && Duration.between(cachedAt, Instant.now()).toMinutes() > 4 * 60) || playlistsCount == 0) {
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PlaylistWithAudiobooks>
    ): MediatorResult {
        return try {
            val pageNumber = when (loadType) {
                LoadType.REFRESH -> 1
                // REFRESH always loads the first page, so there is nothing to prepend.
                LoadType.PREPEND ->
                    return MediatorResult.Success(endOfPaginationReached = true)
                // The next page follows from the number of playlists already stored for the group.
                LoadType.APPEND -> {
                    val lastItem = state.lastItemOrNull()

                    // No items were loaded after the initial REFRESH, so there is nothing more to load.
                    if (lastItem == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    val group = if(groupId != 0)
                        db.groupsDao().getGroup(groupId)
                    else
                        db.groupsDao().getGroup(groupStyle, tags)

                    val loadedItemsCount = if (group == null) 0
                    else db.groupsDao().getPlaylistsCount(group.id)

                    val pageSize = state.config.pageSize

                    // Integer division turns the stored count into the next page number. For
                    // example, 25 stored playlists with pageSize 10 give 25 / 10 + 1 = 3.
                    loadedItemsCount / pageSize + 1
                }
            }

            val pageSize = state.config.pageSize

            val apiResponse = if (groupId != 0)
                fetchGroupPage(groupId, pageNumber, pageSize)
            else
                fetchGroupPage(groupStyle, tags, pageNumber, pageSize)

            // Failure and NetworkError both arrive here as null, so either one becomes the same
            // Error result.
            if(apiResponse == null) return MediatorResult.Error(RuntimeException("Group not found"))

            // When the response can't be turned into a group, nothing is written and Paging gets
            // an Error.
            val group = apiResponse.toGroup(tags)

            if (group == null) {
                return MediatorResult.Error(RuntimeException("Group is null"))
            }

            val response = apiResponse.data

            val playlists = arrayListOf<Playlist>()
            val audiobooks = arrayListOf<Audiobook>()
            val playlistsAudiobooks = arrayListOf<AudiobookPlaylistCrossRef>()

            response?.attributes?.playlists?.data?.forEach { playlistData ->
                val playlist = playlistData.toPlaylist()
                playlists.add(playlist)
                val listOfAudiobooks = playlistData.attributes.audiobooks.data.map { it.toAudiobook() }
                audiobooks.addAll(listOfAudiobooks)
                // The index i records each audiobook's order within its playlist. The link is
                // keyed by playlistData.attributes.id.
                playlistsAudiobooks.addAll(listOfAudiobooks.mapIndexed { i, audiobook ->
                    AudiobookPlaylistCrossRef(playlistData.attributes.id, audiobook.id, i)
                })
            }

            // Positions continue across pages as pageSize * pageNumber + i. With pageSize 10, page
            // 1 gets positions 10 to 19 and page 2 gets 20 to 29, so ordering by position keeps
            // pages in sequence.
            val playlistsGroups = playlists.mapIndexed{ i, p ->
                PlaylistGroupCrossRef(group.id, p.id, i + pageSize * pageNumber)
            }

            // Store the page in the database, which invalidates the
            // current PagingData so Paging presents the updates.
            db.withTransaction {
                // Clearing the group's playlist links inside the same transaction as the inserts
                // means readers never see the group empty between the delete and the new first
                // page.
                if (loadType == LoadType.REFRESH) {
                    db.groupsDao().removeAllPlaylistsFromGroup(group.id)
                }

                db.groupsDao().insertAll(listOf(group))
                db.groupsDao().insertAllPlaylistsGroups(playlistsGroups)
                db.playlistsDao().insertAll(playlists)
                db.audiobooksDao().insertAllAudiobooks(audiobooks)
                db.audiobooksDao().insertAllAudiobooksPlaylist(playlistsAudiobooks)
            }

            // A page shorter than pageSize marks the end. For example, 7 playlists with pageSize
            // 10 stop further APPEND loads.
            MediatorResult.Success(endOfPaginationReached = playlists.size < pageSize)
        } catch (e: Exception) {
            // Any exception, including one from the database writes, is reported as Error. Room's
            // withTransaction rolls back the writes when the block throws.
            MediatorResult.Error(e)
        }
    }

    /**
     * Fetches a page of the group identified by id. Every non-success result maps to null, so the
     * error detail is dropped.
     */
    private suspend fun fetchGroupPage(groupId: Int, pageNumber: Int, pageSize: Int): PlaylistGroupResponse? {
        return withContext(Dispatchers.IO) {
            when (val apiResponse = anyplayAPI.getPlaylistsGroup(groupId, pageNumber, pageSize)) {
                is ApiResult.Success -> apiResponse.data
                is ApiResult.Failure -> null
                is ApiResult.NetworkError -> null
            }
        }
    }

    /**
     * Fetches a feed section chosen by the style's code and the tags. Here the page number and
     * size come before the style and tags.
     */
    private suspend fun fetchGroupPage(groupStyle: GroupStyle, tags: String, pageNumber: Int, pageSize: Int): PlaylistGroupResponse? {
        return withContext(Dispatchers.IO) {
            when (val apiResponse = anyplayAPI.getFeedPlaylistGroupSection(pageNumber, pageSize, groupStyle.code, tags)) {
                is ApiResult.Success -> apiResponse.data
                is ApiResult.Failure -> null
                is ApiResult.NetworkError -> null
            }
        }
    }
}
