/*
 * Gives Room access to one stored profile and to the iso_codes table, where each row has a
 * selected flag. The iso code reads filter on that flag and sort by language name. The paged query
 * feeds Paging, while the remote mediator uses the count, delete and insert calls to refill the
 * table.
 */
package audio.anyplay.domain.profile

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ProfileDao {

    /**
     * LIMIT 1 returns at most one profile, and null when the table is empty.
     */
    @Query(value = "SELECT * FROM profiles LIMIT 1")
    suspend fun findProfile(): AnyplayProfile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: AnyplayProfile)

    @Query("DELETE FROM profiles")
    suspend fun removeProfile()

    /**
     * Room invalidates this PagingSource when iso_codes changes, so rows inserted by the mediator
     * appear in the list.
     */
    @Query("SELECT * FROM iso_codes WHERE isSelected = :isSelected ORDER BY languageName ASC")
    fun getIsoCodesPaged(isSelected: Boolean): PagingSource<Int, AnyplayProfileIsoCode>

    @Query("SELECT * FROM iso_codes WHERE isSelected = :selected ORDER BY languageName ASC")
    suspend fun getEditableIsoCodes(selected: Boolean): List<AnyplayProfileIsoCode>

    @Query("SELECT * FROM iso_codes WHERE isSelected = :isSelected ORDER BY languageName ASC")
    suspend fun getIsoCodes(isSelected: Boolean): List<AnyplayProfileIsoCode>

    /**
     * Only rows matching the flag are counted. The mediator passes false.
     */
    @Query("SELECT count(*) FROM iso_codes WHERE isSelected = :isSelected")
    suspend fun getIsoCodesCount(isSelected: Boolean): Int

    /**
     * A languageId that matches no row changes nothing.
     */
    @Query("UPDATE iso_codes SET isSelected = :enabled WHERE languageId = :languageId")
    suspend fun updateIsoCodeStatus(languageId: Int, enabled: Boolean)

    /**
     * An incoming row that conflicts with a stored one replaces it rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllIsoCodes(isoCodes: List<AnyplayProfileIsoCode>)

    @Query("DELETE FROM iso_codes")
    suspend fun removeAllIsoCodes()
}
