/*
 * Room join table linking groups to playlists by a composite key, with a position and playlist_id
 * indexed.
 */
package audio.anyplay.domain.groups

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "groups_playlists", primaryKeys = ["group_id", "playlist_id"],
    indices = [Index(value = ["playlist_id"])]
)
data class PlaylistGroupCrossRef(
    @ColumnInfo(name = "group_id") val groupId: Int,
    @ColumnInfo(name = "playlist_id") val playlistId: Int,
    val position: Int
)
