/*
 * Room row for one cached comment on an audiobook.
 */
package audio.anyplay.domain.comments

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName = "comments"
)
data class Comment (
    @PrimaryKey
    var id: Int,
    var audiobookId: Int,
    var title: String?,
    var body: String?,
    var rating: Float?,
    var createdAt: Instant,
    var userId: Int,
    var userName: String?,
    var userAvatarUrl: String?,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and copy gets a
     * fresh time.
     */
    var cachedAt: Instant = Instant.now()
}
