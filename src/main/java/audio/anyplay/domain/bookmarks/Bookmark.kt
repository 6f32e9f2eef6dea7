/*
 * Room entity for a bookmark row, whose isSynchronized flag is what BookmarksDao filters unsynced
 * rows on.
 */
package audio.anyplay.domain.bookmarks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * With autoGenerate, an id of 0 lets Room assign a new key on insert.
 */
@Entity
data class Bookmark(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @ColumnInfo(name = "book_offset") var bookOffset: Long,
    @ColumnInfo(name = "is_synchronized") var isSynchronized: Boolean,
    @ColumnInfo(name = "created_at") var createdAt: Instant,
    @ColumnInfo(name = "updated_at") var updatedAt: Instant,
    @ColumnInfo(name = "device_info") var deviceInfo: String?,
    @ColumnInfo(name = "client_id") val clientId: String? = null


)
