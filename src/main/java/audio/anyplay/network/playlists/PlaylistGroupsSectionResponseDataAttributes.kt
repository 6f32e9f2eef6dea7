/*
 * Holds one group section's fields as parsed with Gson. SerializedName maps cover_image_url and
 * default_group, and unlike group attributes there is no hex_background.
 */
package audio.anyplay.network.playlists

import com.google.gson.annotations.SerializedName

data class PlaylistGroupsSectionResponseDataAttributes(
    val id: Int,
    val title: String,
    val description: String?,
    @SerializedName("cover_image_url")
    val coverImageUrl: String?,
    @SerializedName("default_group")
    val defaultGroup: String?,
    val playlists: PlaylistGroupsSectionResponseDataAttributesPlaylists?,
    val style: String?
)
