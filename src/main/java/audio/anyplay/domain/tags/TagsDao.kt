/*
 * Room queries for tags and their audiobook links. The mediator writes cross-reference rows
 * through this DAO, and getAudiobooksForTag pages the joined audiobooks back out in position
 * order.
 */
package audio.anyplay.domain.tags

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobookTagCrossRef

@Dao
interface TagsDao {
    /**
     * Replacing on the (audiobookId, tagId) key lets a refetch overwrite the position of an
     * existing link.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAudiobooks(tagBooks: List<TagAudiobookCrossRef>)

    /**
     * Only books that have both a cross-reference row and an audiobooks row appear, sorted by the
     * stored position.
     */
    @Query("SELECT * FROM audiobooks INNER JOIN tag_audiobook_cross_ref ON audiobooks.id = tag_audiobook_cross_ref.audiobookId WHERE tag_audiobook_cross_ref.tagId = :tagId ORDER BY tag_audiobook_cross_ref.position ASC")
    fun getAudiobooksForTag(tagId: Int): PagingSource<Int, Audiobook>

    /**
     * Counts joined rows, so cross-references whose audiobook row is absent are not counted; the
     * mediator derives its append page number from this count.
     */
    @Query("SELECT COUNT(*) FROM audiobooks INNER JOIN tag_audiobook_cross_ref ON audiobooks.id = tag_audiobook_cross_ref.audiobookId WHERE tag_audiobook_cross_ref.tagId = :tagId")
    suspend fun getAudiobooksCountForTag(tagId: Int): Int

    @Query("SELECT * FROM tags WHERE id = :tagId")
    suspend fun byId(tagId: Int): Tag?

    @Query("DELETE FROM tag_audiobook_cross_ref WHERE tagId = :tagId")
    suspend fun deleteAudiobooksForTag(tagId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllTags(tags: List<Tag>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: Tag)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAudiobookTags(audiobookCategories: List<AudiobookTagCrossRef>)
}
