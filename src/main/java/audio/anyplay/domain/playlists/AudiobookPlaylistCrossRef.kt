/*
 * Room join table linking playlists to audiobooks, where the composite key stores each
 * playlist-audiobook pair at most once.
 */
package audio.anyplay.domain.playlists

import androidx.room.Entity

@Entity(tableName = "audiobooks_playlists", primaryKeys = ["playlistId", "audiobookId"])
data class AudiobookPlaylistCrossRef(
    val playlistId: Int,
    val audiobookId: Int,
    val position: Int
)
