/*
 * Caches search hits per searchType: removeSearch clears a searchType's rows, insertAll writes its
 * fresh hits, and getSearchResults pages them back ordered by position.
 */
package audio.anyplay.domain.search

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchDao {
    /**
     * REPLACE overwrites any row that has the same id, type and searchType.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(search: List<Search>)

    @Query("DELETE FROM search WHERE searchType = :searchType")
    suspend fun removeSearch(searchType: SearchType)

    @Query("SELECT * FROM search WHERE searchType = :searchType ORDER BY position")
    fun getSearchResults(searchType: SearchType): PagingSource<Int, Search>
}
