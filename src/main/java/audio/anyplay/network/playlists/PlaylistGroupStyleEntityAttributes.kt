/*
 * Attributes of a group style, with snake_case JSON keys such as group_type, cover_image_url and
 * hex_background mapped to camelCase properties, and tags nested as a TagsResponse.
 */
package audio.anyplay.network.playlists

import audio.anyplay.network.tags.TagsResponse

import com.google.gson.annotations.SerializedName

data class PlaylistGroupStyleEntityAttributes(
   val id: Int,
   val title: String,
   @SerializedName("group_type") val groupType: String,
   @SerializedName("cover_image_url") val coverImageUrl: String,
   val tags: TagsResponse,
	@SerializedName("hex_background")
	val dominantColor: String?
)
