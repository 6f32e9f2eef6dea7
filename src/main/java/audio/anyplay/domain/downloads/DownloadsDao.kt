/*
 * Room DAO over the downloads table. Rows are written with insertAll, update or updateProgress and
 * removed with delete. getAll joins downloads to audiobooks on id and emits a live list of
 * MyAudiobook.
 */
package audio.anyplay.domain.downloads

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import audio.anyplay.domain.audiobooks.MyAudiobook
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadsDao {

    @Query("SELECT * FROM downloads WHERE id = :id")
    suspend fun getById(id: Int): AudiobookDownload?

    @Transaction
    @Query("SELECT audiobooks.* FROM audiobooks INNER JOIN downloads ON downloads.id = audiobooks.id")
    fun getAll(): Flow<List<MyAudiobook>>

    /**
     * A row whose id already exists is replaced whole, so its stored progress and type are
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(downloads: List<AudiobookDownload>)

    /**
     * Only progress changes. An unknown id updates no row and raises no error.
     */
    @Query("UPDATE downloads SET progress = :progress WHERE id = :id")
    suspend fun updateProgress(id: Int, progress: Int)

    @Update
    suspend fun update(download: AudiobookDownload)

    @Query("SELECT count(*) FROM downloads")
    suspend fun getAllCount(): Int

    @Query("DELETE FROM downloads WHERE id = :id")
    suspend fun delete(id: Int)
}
