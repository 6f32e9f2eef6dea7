/*
 * Room entity for an author. Titles are unique across the table, so a second author with the same
 * title conflicts on insert.
 */
package audio.anyplay.domain.audiobooks

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant

@Keep
@Entity(tableName = "authors", indices = [Index(value = ["title"], unique = true)])
data class Author(
    @PrimaryKey(autoGenerate = true) var id: Int = -1,
    var title: String,
    var avatarUrl: String?,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy. It defaults to the
     * moment the object is built.
     */
    var createdAt: Instant = Instant.now()
}
