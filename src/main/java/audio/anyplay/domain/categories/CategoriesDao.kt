/*
 * Room access to the categories table and its audiobook links: it upserts categories and link
 * rows, reads one category by id, pages or counts the audiobooks joined to a category through
 * audiobook_categories, and deletes those audiobooks; every insert replaces rows with an existing
 * key.
 */
package audio.anyplay.domain.categories

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobookCategoryCrossRef

@Dao
interface CategoriesDao {
    /**
     * REPLACE overwrites a row with the same id, so its created_at becomes the new object's value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: Category)

    @Query("SELECT * FROM categories WHERE id = :categoryId")
    suspend fun getCategoryById(categoryId: Int): Category?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAudiobookCategories(audiobookCategories: List<AudiobookCategoryCrossRef>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCategories(categories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAudiobooks(categoryBooks: List<CategoryAudiobookCrossRef>)

    @Query("""SELECT *
        FROM audiobooks
        INNER JOIN audiobook_categories
        ON audiobook_categories.audiobookId = audiobooks.id
        INNER JOIN categories
        ON audiobook_categories.categoryId = categories.id
        WHERE categories.id = :categoryId
        ORDER BY book_order""" )
    /**
     * Rows load page by page in book_order; a category with no link rows yields an empty source.
     */
    fun getAudiobooksForCategory(categoryId: Int): PagingSource<Int, Audiobook>

    @Query("SELECT count(audiobooks.id) FROM audiobooks " +
            "INNER JOIN audiobook_categories ON audiobook_categories.audiobookId = audiobooks.id " +
            "INNER JOIN categories ON audiobook_categories.categoryId = categories.id " +
            "WHERE categories.id = :categoryId " +
            "ORDER BY book_order")
    /**
     * Counts the same join as the paging query; the ORDER BY has no effect on a count.
     */
    suspend fun getAudiobooksCountForCategory(categoryId: Int): Int

    @Query("DELETE FROM audiobooks " +
            "WHERE audiobooks.id IN (" +
                "SELECT audiobooks.id FROM audiobooks " +
                "INNER JOIN audiobook_categories ON audiobook_categories.audiobookId = audiobooks.id " +
                "INNER JOIN categories ON audiobook_categories.categoryId = categories.id " +
                "WHERE categories.id = :categoryId)")
    /**
     * Deletes the audiobook rows themselves, so a book linked to several categories is gone from
     * all of them; this statement leaves the link rows alone.
     */
    suspend fun deleteAudiobooksForCategory(categoryId: Int)
}
