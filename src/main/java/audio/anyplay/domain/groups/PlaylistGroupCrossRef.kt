package audio.anyplay.domain.groups

import androidx.room.Entity
import androidx.room.Index

/**
 * The composite key allows each playlist only once per group. The playlistId index serves lookups
 * by playlist alone.
 */
@Entity(
    primaryKeys = ["groupId", "playlistId"],
    indices = [Index(value = ["playlistId"])]
)
data class PlaylistGroupCrossRef(
    val groupId: Int,
    val playlistId: Int,
    val position: Int
)
