/*
 * Room row for a tag; createdAt defaults to the time the object is built and is stored as
 * created_at.
 */
package audio.anyplay.domain.tags

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "tags")
data class Tag(
    @PrimaryKey val id: Int,
    var title: String,
)
{
    @ColumnInfo(name = "created_at")
    var createdAt: Instant = Instant.now()
}
