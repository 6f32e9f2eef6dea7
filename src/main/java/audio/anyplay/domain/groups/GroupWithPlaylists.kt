/*
 * Room relation that loads a group with every playlist linked to it, joined through
 * PlaylistGroupCrossRef by group_id and playlist_id.
 */
package audio.anyplay.domain.groups

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import audio.anyplay.domain.playlists.Playlist

data class GroupWithPlaylists(
    @Embedded val group: Group,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = PlaylistGroupCrossRef::class,
            parentColumn = "group_id",
            entityColumn = "playlist_id"
        )
    )
    val playlists: List<Playlist>
)
