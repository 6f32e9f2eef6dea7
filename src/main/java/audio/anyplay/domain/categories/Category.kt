/*
 * Room entity for the categories table, keyed by id, whose created_at column defaults to
 * construction time.
 */
package audio.anyplay.domain.categories

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "categories")
data class Category(
    @PrimaryKey @NonNull val id: Int,
    var title: String
) {
    @ColumnInfo(name = "created_at")
    var createdAt: Instant = Instant.now()
}
