/*
 * Pages the playlists of one group out of Room and attaches up to ten audiobooks to each playlist.
 * Each load first resolves the group, by id or else by style and tags. It then hands the page read
 * to the DAO's paging source for that group's playlists and wraps each playlist. An observer on
 * the five related tables invalidates this source on any write, so the pager has to build a fresh
 * instance after that.
 */
package audio.anyplay.domain.groups

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.domain.shared.room.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GroupPlaylistsPagingSource(
    private val db: AppDatabase,
    private val groupId: Int,
    private val groupStyle: GroupStyle,
    private val tags: String
) : PagingSource<Int, PlaylistWithAudiobooks>() {

    /**
     * The observer covers the group, its playlist links, the playlists and their audiobooks, so a
     * change to any of them invalidates the whole source.
     */
    val observer: InvalidationTracker.Observer = object: InvalidationTracker.Observer("groups", "groups_playlists", "playlists", "audiobooks_playlists", "audiobooks"){
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }

    init {
        db.invalidationTracker.addObserver(observer)
        // Removing the observer once the source is invalidated keeps the tracker from holding on
        // to a dead source.
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaylistWithAudiobooks> {
        return try {
            val group = getGroup()

            // When no group matches, the result is an empty final page with no keys rather than an
            // error.
            if (group == null) return LoadResult.Page(data = emptyList(), null, null)

            val playlistsResult = getPlaylists(group.id, params)
            if (playlistsResult !is LoadResult.Page) {
                return LoadResult.Error(RuntimeException("Unable to fetch playlists"))
            }

            // Audiobooks are fetched with one query per playlist, so a page of 20 playlists runs
            // 20 extra queries.
            val data = playlistsResult.data.map { PlaylistWithAudiobooks(it, getAudiobooks(it.id)) }

            LoadResult.Page(data, playlistsResult.prevKey, playlistsResult.nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * Keys are item offsets, so the refresh key is the start offset of the page closest to the anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, PlaylistWithAudiobooks>): Int?  {
        val ap = state.anchorPosition ?: return null

        val page = state.closestPageToPosition(ap) ?: return null

        page.prevKey?.let {
            return it
        }

        page.nextKey?.let {
            // Without a prevKey, the page start is recovered from nextKey: a nextKey of 40 with 20
            // items gives 20, and the result is clamped at 0.
            return maxOf(0, it - page.data.size)
        }
        return null
    }
    private suspend fun getPlaylists(groupId: Int, params: LoadParams<Int>): LoadResult<Int, Playlist> {
        return db.groupsDao().getPlaylists(groupId).load(params)
    }

    private suspend fun getGroup(): Group? {
        return withContext(Dispatchers.IO) {
            // A groupId of zero switches the lookup to style and tags.
            if (groupId != 0) {
                 db.groupsDao().getGroup(groupId)
            } else {
                db.groupsDao().getGroup(groupStyle, tags)
            }
        }
    }

    private suspend fun getAudiobooks(playlistId: Int): List<Audiobook> {
        return withContext(Dispatchers.IO) {
            db.playlistsDao().getForPlaylist(playlistId, 10)
        }
    }
}
