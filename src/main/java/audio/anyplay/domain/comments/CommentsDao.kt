/*
 * Room queries over cached comments for one audiobook, ordered newest first. The count and
 * cached-time queries drive the remote mediator's refresh decision, while delete and insert let it
 * replace or extend an audiobook's rows.
 */
package audio.anyplay.domain.comments

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface CommentsDao {

    @Query("SELECT * FROM comments WHERE audiobookId = :audiobookId ORDER BY createdAt DESC")
    fun getCommentsForAudiobook(audiobookId: Int): PagingSource<Int, Comment>

    @Query("SELECT * FROM comments WHERE audiobookId = :audiobookId ORDER BY createdAt DESC LIMIT :limit")
    fun getCommentsForAudiobook(audiobookId: Int, limit: Int): List<Comment>

    @Query("SELECT * FROM comments WHERE audiobookId = :audiobookId ORDER BY createdAt DESC LIMIT :limit")
    fun getCommentsForAudiobookLive(audiobookId: Int, limit: Int): Flow<List<Comment>>

    @Query("SELECT COUNT(*) FROM comments WHERE audiobookId = :audiobookId")
    suspend fun getCommentsCountForAudiobook(audiobookId: Int): Int

    /**
     * Returns the cache time of the newest comment only, or null when the audiobook has no rows.
     */
    @Query("SELECT cachedAt FROM comments WHERE audiobookId = :audiobookId ORDER BY createdAt DESC LIMIT 1")
    suspend fun getCommentsCachedTimeForAudiobook(audiobookId: Int): Instant?

    @Query("DELETE FROM comments WHERE audiobookId = :audiobookId")
    suspend fun deleteCommentsForAudiobook(audiobookId: Int)

    /**
     * REPLACE overwrites a row with the same id, so refetched comments update existing rows
     * instead of failing or duplicating.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(comments: List<Comment>)
}
