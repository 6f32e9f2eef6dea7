/*
 * Body listing audiobook ids to remove, serialized under audiobook_ids.
 */
package audio.anyplay.network.playlists

import com.google.gson.annotations.SerializedName

data class RemovePlaylistAudioBookDto(
    @SerializedName("audiobook_ids")
    val audioBookIds: List<String> = listOf()
)
