/*
 * Room entity for one row of the groups table. Style and tags compare case-insensitively in
 * queries, and cachedAt takes the time at which each instance is built.
 */
package audio.anyplay.domain.groups

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "groups")
data class Group(
    @PrimaryKey val id: Int,
    val title: String,
    val description: String?,
    val coverImageUrl: String?,
    @ColumnInfo(collate = ColumnInfo.NOCASE) val style: GroupStyle?,
    @ColumnInfo(collate = ColumnInfo.NOCASE) val tags: String?,
    val dominantColor: String?,
    val position: Int?
){
    @ColumnInfo(name = "cached_at")
    var cachedAt: Instant = Instant.now()
}
