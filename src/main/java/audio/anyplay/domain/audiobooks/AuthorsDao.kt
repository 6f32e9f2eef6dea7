/*
 * Room access to authors and their ordered audiobook links. The mediator rebuilds the
 * cross-reference table, and the paging query reads it back joined with audiobooks.
 */
package audio.anyplay.domain.audiobooks

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AuthorsDao {
    /**
     * Order follows positionOfItemInAuthor, which the mediator assigns per page.
     */
    @Query("SELECT audiobooks.* FROM audiobooks INNER JOIN author_audiobook_cross ON (audiobooks.id = author_audiobook_cross.audiobookId) WHERE author_audiobook_cross.authorId = :authorId ORDER BY author_audiobook_cross.positionOfItemInAuthor")
    fun getAudiobooksForAuthor(authorId: Int): PagingSource<Int, Audiobook>

    @Query("SELECT * FROM authors WHERE id = :authorId LIMIT 1")
    suspend fun getAuthorById(authorId: Int): Author?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(author: Author)

    /**
     * Not a suspend function, so it must run off the main thread. The mediator calls it inside
     * withTransaction, and REPLACE overwrites rows with a conflicting key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAudiobooks(authorBooks: List<AuthorAudiobookCrossRef>)

    @Query("DELETE FROM author_audiobook_cross WHERE authorId = :authorId")
    suspend fun deleteAudiobooksForAuthor(authorId: Int)

    /**
     * A result of zero makes the mediator launch an initial refresh.
     */
    @Query("SELECT count(*) FROM author_audiobook_cross WHERE authorId = :authorId")
    suspend fun getAudiobooksCountForAuthor(authorId: Int): Int
}
