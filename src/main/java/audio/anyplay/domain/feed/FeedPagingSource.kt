/*
 * Loads the feed in pages by handing each request to the DAO's paging source and turning every
 * returned entry into a FeedEntryWithChildren. Each entry gets its playlist with up to
 * FEED_ITEMS_PER_PAGE audiobooks and its group with up to FEED_ITEMS_PER_PAGE playlists. A Room
 * observer on feed_entries invalidates this source whenever that table changes. The observer is
 * unregistered once the source is invalidated, so each instance listens only while it is live.
 */
package audio.anyplay.domain.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import audio.anyplay.domain.feed.FeedRepo.Companion.FEED_ITEMS_PER_PAGE
import audio.anyplay.domain.groups.GroupWithPlaylists
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.domain.shared.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedPagingSource(
    private val db: AppDatabase
) : PagingSource<Int, FeedEntryWithChildren>() {

    /**
     * Kept as a field so the exact instance registered in init can be removed later.
     */
    val observer: InvalidationTracker.Observer

    init {
        observer = object : InvalidationTracker.Observer("feed_entries") {
            override fun onInvalidated(tables: Set<String>) {
                invalidate()
            }
        }
        db.invalidationTracker.addObserver(observer)
        // Runs on invalidation whether it comes from the observer or from the pager, so the
        // tracker does not keep notifying a dead source.
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedEntryWithChildren> {
        return try {
            // getAll() is called on every load, and the DAO source interprets the params and
            // produces the keys, which are passed through unchanged.
            val loadResult = db.feedDao().getAll().load(params)

            // An invalid result is passed on so the pager reloads; any other non-page result is
            // reported as an error.
            when (loadResult) {
                is LoadResult.Page -> {
                    // Children are fetched one entry at a time, so a page of 10 entries makes up
                    // to 20 lookups, each taking up to two queries.
                    val entries = loadResult.data.map {
                        FeedEntryWithChildren(
                            feedEntry = it,
                            playlist = getPlaylist(it.playlistId),
                            playlistsGroup = getGroup(it.playlistsGroupId),
                        )
                    }
                    LoadResult.Page(
                        data = entries,
                        prevKey = loadResult.prevKey,
                        nextKey = loadResult.nextKey
                    )
                }
                is LoadResult.Invalid -> LoadResult.Invalid<Int, FeedEntryWithChildren>()
                else -> LoadResult.Error(RuntimeException("Unable to fetch feed"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure in any child lookup turns the whole page into an error rather than
            // dropping that entry.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, FeedEntryWithChildren>): Int? {
        // Keys are item offsets, so the key is the start offset of the page closest to the anchor;
        // with no page, 0.
        return state.anchorPosition?.let { anchorPosition ->
            val page = state.closestPageToPosition(anchorPosition)
            // For example, a page with prevKey 10 gives 10, and a first page with prevKey null,
            // nextKey 10 and 10 items gives maxOf(0, 10 - 10) = 0.
            val key = page?.prevKey ?: page?.nextKey?.let { maxOf(0, it - page.data.size) } ?: 0
            // Positions within the first page refresh from the start
            if (anchorPosition < FEED_ITEMS_PER_PAGE) null else key
        }
    }

    /**
     * A null id returns null without a query, and so does an id whose playlist is not found.
     */
    private suspend fun getPlaylist(playlistId: Int?) = withContext(Dispatchers.IO) {
        playlistId ?: return@withContext null

        db.playlistsDao().getPlaylistById(playlistId)?.let { playlist ->
            PlaylistWithAudiobooks(
                playlist = playlist,
                audiobooks = db.playlistsDao().getForPlaylist(playlistId, limit = FEED_ITEMS_PER_PAGE)
            )
        }
    }

    /**
     * Same pattern as getPlaylist: a null id or a missing group gives a null group.
     */
    private suspend fun getGroup(groupId: Int?) = withContext(Dispatchers.IO) {
        groupId ?: return@withContext null

        db.groupsDao().getGroup(groupId)?.let { group ->
            GroupWithPlaylists(
                group = group,
                playlists = db.groupsDao().getPlaylists(groupId, limit = FEED_ITEMS_PER_PAGE)
            )
        }
    }

}
