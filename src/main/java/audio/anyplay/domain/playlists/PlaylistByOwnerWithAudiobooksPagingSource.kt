/*
 * Pages one owner's playlists out of Room and attaches up to ten audiobooks to each playlist on
 * the page. Each load asks the DAO's own playlist paging source for a page, then runs one
 * audiobook query per playlist, all on the IO dispatcher. A Room invalidation observer on the
 * playlists and audiobooks_playlists tables invalidates this source when either table changes, so
 * the pager must build a fresh instance.
 */
package audio.anyplay.domain.playlists

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.shared.room.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistByOwnerWithAudiobooksPagingSource(
    private val db: AppDatabase,
    private val ownerId: Int
) : PagingSource<Int, PlaylistWithAudiobooks>() {

    val observer: InvalidationTracker.Observer
    init {
        // Any write to either table, including changes to playlist membership, invalidates this
        // source.
        observer = object : InvalidationTracker.Observer("playlists", "audiobooks_playlists") {
            override fun onInvalidated(tables: Set<String>) {
                invalidate()
            }
        }
        db.invalidationTracker.addObserver(observer)
        // Unregisters once invalidated, so the tracker stops calling into a source the pager has
        // discarded.
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaylistWithAudiobooks> {
        try {
            val listResponse = getPlaylists(params)
            // An Error or Invalid result from the inner source is replaced by a generic error.
            return if (listResponse is LoadResult.Page) {
                val list = buildList { 
                    listResponse.data.forEach {
                        val audiobooks = getAudiobooks(it.id)
                        add(PlaylistWithAudiobooks(it, audiobooks))
                    }
                }
                // Keys pass through unchanged, so paging positions follow the inner playlist
                // source.
                LoadResult.Page(list, listResponse.prevKey, listResponse.nextKey)
            } else LoadResult.Error(RuntimeException("Unable to fetch playlists"))
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PlaylistWithAudiobooks>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // For example, with no prevKey, nextKey 20 and 20 items, the key is maxOf(0, 20 - 20)
            // = 0.
            anchorPage?.prevKey ?: anchorPage?.nextKey?.let { maxOf(0, it - anchorPage.data.size) }
        }
    }

    /**
     * A new inner paging source is created for every load, and only this class's observer drives
     * invalidation.
     */
    private suspend fun getPlaylists(params: LoadParams<Int>): LoadResult<Int, Playlist> = withContext(Dispatchers.IO) {
        db.playlistsDao().getMyPlaylists(ownerId).load(params)
    }

    private suspend fun getAudiobooks(playlistId: Int): List<Audiobook> = withContext(Dispatchers.IO) {
        db.playlistsDao().getForPlaylist(playlistId, 10)
    }
}
