/*
 * Suspending Room queries that read, upsert and delete license rows keyed by audiobook id.
 */
package audio.anyplay.domain.licenses

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import audio.anyplay.domain.audiobooks.License

@Dao
interface LicensesDao {

    /**
     * At most one row comes back; null means that audiobook has no stored license.
     */
    @Query("SELECT * FROM licenses WHERE audiobook_id == :audioBookId LIMIT 1")
    suspend fun findByAudiobookId(audioBookId: Int): License?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(license: License)

    @Query("DELETE FROM licenses WHERE audiobook_id == :audioBookId")
    suspend fun deleteById(audioBookId: Int)
}
