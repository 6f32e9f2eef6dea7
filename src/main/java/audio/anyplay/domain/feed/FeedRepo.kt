/*
 * Builds the feed's paging stream, in which a Pager pairs the remote mediator with database-backed
 * FeedPagingSource instances, and holds the feed's paging and caching constants.
 */
package audio.anyplay.domain.feed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import audio.anyplay.domain.shared.room.AppDatabase
import kotlinx.coroutines.flow.Flow

class FeedRepo(
    private val db: AppDatabase,
    private val remoteMediator: FeedRemoteMediator
) {

    fun getFeedPages(): Flow<PagingData<FeedEntryWithChildren>> {
        // Each call creates a new source, which the pager needs after every invalidation.
        val pagingSourceFactory = { FeedPagingSource(db) }
        return Pager(
            config = PagingConfig(pageSize = FEED_ITEMS_PER_PAGE),
            remoteMediator = remoteMediator,
            pagingSourceFactory = pagingSourceFactory,
        ).flow
    }

    companion object {
        /**
         * Used both as the pager's page size and as the limit on child lists attached to each
         * entry.
         */
        const val FEED_ITEMS_PER_PAGE: Int = 10
        const val FEED_ITEMS_FIRST_PAGE: Int = 1
        const val FEED_ENTRIES_CACHE_PERIOD: Int = 4 * 60 * 60 * 1000 // 4 hr
        const val FEED_CACHE_PERIOD_MINUTES = 24 * 60 // 1 day
    }
}
