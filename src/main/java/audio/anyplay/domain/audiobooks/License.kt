/*
 * Room row in the licenses table holding license data for one audiobook, linked through
 * audiobook_id.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "licenses")
data class License (

    @PrimaryKey var id: Int,
    @ColumnInfo(name = "audiobook_id") var audiobookId : Int,
    var bookId : String?,
    var freeThreshold : Long?,
    var license : String?
)
