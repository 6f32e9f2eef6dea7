/*
 * Room access to the cached feed table: rows are replaced in bulk by id, cleared, counted, and
 * paged back in ascending position order.
 */
package audio.anyplay.domain.feed

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.time.Instant

@Dao
interface FeedDao {
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(audiobooks: List<FeedEntry>)

    @Query("DELETE FROM feed_entries")
    suspend fun removeAll()

    @Query("select count(*) from feed_entries")
    suspend fun getCount(): Int

    /**
     * With no ORDER BY, this reads the timestamp of whichever row comes first, or null when the
     * table is empty.
     */
    @Query("select cached_at from feed_entries limit 1")
    suspend fun getCachedAt(): Instant?

    @Query("SELECT * FROM feed_entries ORDER BY position ASC")
    fun getAll(): PagingSource<Int, FeedEntry>
}
