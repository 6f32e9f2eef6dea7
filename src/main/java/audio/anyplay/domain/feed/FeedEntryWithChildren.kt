/*
 * A Room relation result that matches playlist_id and group_id against the id columns of the
 * playlist and group; each side is null when nothing matches.
 */
package audio.anyplay.domain.feed

import androidx.room.Embedded
import androidx.room.Relation
import audio.anyplay.domain.groups.GroupWithPlaylists
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks

data class FeedEntryWithChildren(
    @Embedded val feedEntry: FeedEntry,
    @Relation(
        parentColumn = "playlist_id",
        entityColumn = "id"
    )
    val playlist: PlaylistWithAudiobooks?,
    @Relation(
        parentColumn = "group_id",
        entityColumn = "id"
    )
    val playlistsGroup: GroupWithPlaylists?
)
