/*
 * Room queries over the bookmark table: a primary-key lookup, fetching and counting unsynced rows,
 * and a batch insert.
 */
package audio.anyplay.domain.bookmarks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookmarksDao {
    /**
     * Matches the argument against the primary key id column.
     */
    @Query("SELECT * FROM bookmark WHERE id = :audiobookId")
    suspend fun getBookmarkByAudioBookId(audiobookId: Int): Bookmark?

    @Query("SELECT * FROM bookmark WHERE is_synchronized = 0")
    suspend fun getNotSynchronized(): List<Bookmark>

    /**
     * REPLACE overwrites any row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(bookmarks: List<Bookmark>)

    /**
     * A result of 0 means no unsynced rows remain.
     */
    @Query("SELECT COUNT(*) FROM bookmark WHERE is_synchronized = 0 ")
    suspend fun hasNotSynchronized(): Long
}
