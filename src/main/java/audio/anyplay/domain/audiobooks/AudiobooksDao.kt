/*
 * Room data-access interface for audiobooks and their chapters, licenses, play instructions and
 * playlist membership. Room generates the annotated methods. addToPlaylist is a default method
 * that counts the playlist's rows to choose positions, upserts the books, then inserts the link
 * rows. Chapters and play instructions are read back ordered by position. Their inserts skip
 * conflicting rows, so replacing a book's list means calling the matching delete first.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import audio.anyplay.domain.playlists.AudiobookPlaylistCrossRef

@Dao
interface AudiobooksDao {

    @Deprecated("Should be on repository level")
    suspend fun addToPlaylist(playlistId: Int, audiobooks: List<Audiobook>, index: Int? = null) {
        // Without an explicit index the books are appended after the playlist's current entries
        val startPos = index ?: getAudiobooksCountForPlaylist(playlistId)
        // For example, if the playlist holds 3 rows and no index is given, two books get positions
        // 3 and 4.
        val audiobookPlaylistRef = audiobooks.mapIndexed { offset, audiobook ->
            AudiobookPlaylistCrossRef(
                playlistId, audiobook.id, startPos + offset
            )
        }
        // REPLACE deletes and reinserts a conflicting book row, so columns such as favorite take
        // the passed object's values.
        insertAllAudiobooks(audiobooks)
        // Link rows that conflict with existing ones are skipped, so a row already present keeps
        // its old position.
        insertAllAudiobooksPlaylist(audiobookPlaylistRef)
    }

    @Query("SELECT count(audiobookId) FROM audiobooks_playlists WHERE playlistId=:playlistId")
    suspend fun getAudiobooksCountForPlaylist(playlistId: Int): Int


    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insertAllAudiobooksPlaylist(audiobooks: List<AudiobookPlaylistCrossRef>)

    @Query("update audiobooks set favorite = :favorite where id =:audioBookId")
    suspend fun setFavorite(audioBookId: Int, favorite: Boolean)


    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAllAudiobooks(audiobooks: List<Audiobook>)

    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insertAllChapters(chapters: List<Chapter>)

    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insertLicense(license: License)


    /**
     * Returns null when no book has this id.
     */
    @Query("select * from audiobooks where id=:id")
    suspend fun getAudiobookById(id: Int): Audiobook?

    @Query("select * from audiobooks where id=:id")
    suspend fun getPlayerAudiobookById(id: Int): PlayerAudiobook?

    @Query("select * from chapters where audiobookId=:audiobookId order by position")
    suspend fun getChaptersForBook(audiobookId: Int): List<Chapter>

    /**
     * Needed before reinserting a book's chapters, since insertAllChapters ignores conflicts and
     * would keep old rows.
     */
    @Query("delete from chapters where audiobookId=:audiobookId")
    suspend fun deleteChaptersForBook(audiobookId: Int)

    @Query("delete from play_instructions where bookId=:audiobookId")
    suspend fun deletePlayInstructionsFoBook(audiobookId: Int)

    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insertPlayInstructions(playInstructions: List<PlayInstruction>)

    @Query("select * from play_instructions where bookId=:audiobookId order by position")
    suspend fun getPlayInstructionsForBook(audiobookId: Int): List<PlayInstruction>


}
