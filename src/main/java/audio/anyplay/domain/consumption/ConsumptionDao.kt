/*
 * Room access to stored consumption rows: the repo inserts one row at a time, reads all of them to
 * upload, then deletes by key exactly the rows it read.
 */
package audio.anyplay.domain.consumption

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ConsumptionDao {
    @Insert
    suspend fun insertAll(consumptions: List<Consumption>)

    @Delete
    suspend fun deleteAll(consumptions: List<Consumption>)

    @Query("SELECT * FROM consumption")
    suspend fun getAll(): List<Consumption>
}
