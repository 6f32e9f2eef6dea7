/*
 * A Room row for one feed item, which may point at a playlist or a playlist group and is ordered
 * by position.
 */
package audio.anyplay.domain.feed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "feed_entries")
data class FeedEntry(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "type") val type: FeedEntryType,
    @ColumnInfo(name = "playlist_id") val playlistId: Int?,
    @ColumnInfo(name = "group_id") val playlistsGroupId: Int?,
    @ColumnInfo(name = "position") val position: Int,
    @ColumnInfo(name = "tag") val tag: String?
) {
    /**
     * Declared outside the constructor, so it defaults to construction time and is stored as the
     * cached_at column that getCachedAt reads.
     */
    @ColumnInfo(name="cached_at")
    var cachedAt: Instant = Instant.now()
}
