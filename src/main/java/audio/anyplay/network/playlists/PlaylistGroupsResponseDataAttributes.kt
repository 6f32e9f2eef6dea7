/*
 * Holds one playlist group's fields as parsed with Gson, where SerializedName maps the snake_case
 * keys cover_image_url and hex_background.
 */
package audio.anyplay.network.playlists

import com.google.gson.annotations.SerializedName

data class PlaylistGroupsResponseDataAttributes(
    val id: Int,
    val title: String,
    val description: String?,
    @SerializedName("cover_image_url")
    val coverImageUrl: String?,
    val playlists: PlaylistGroupsResponseDataAttributesPlaylists?,
    val style: String?,
    @SerializedName("hex_background")
    val dominantColor: String?
)
