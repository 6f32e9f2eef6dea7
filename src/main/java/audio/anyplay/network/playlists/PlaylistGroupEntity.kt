/*
 * Gson model of one playlist group item, whose nested attributes hold the JSON fields and whose
 * toPlaylist maps the group onto a domain Playlist. The hex_background key fills dominantColor,
 * which is passed through as the playlist colour.
 */
package audio.anyplay.network.playlists

import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistType

import com.google.gson.annotations.SerializedName

data class PlaylistGroupEntity(
	val id: String,
	val type: String,
	val attributes: PlaylistGroupAttributes
)
{
	/**
	 * Takes the id, title, description, cover URL and colour from attributes, not from the outer
	 * id. Every other Playlist argument is a fixed false, zero or null value, with
	 * PlaylistType.Simple as the type.
	 */
	fun toPlaylist(): Playlist
	{
		return Playlist(
			attributes.id,
			attributes.title,
			false,
			false,
			false,
			attributes.description,
			attributes.coverImageUrl,
			0,
			0,
			PlaylistType.Simple,
			null,
			null,
			0,
			attributes.dominantColor
		)
	}

   data class PlaylistGroupAttributes(
      val id: Int,
      val title: String,
      val description: String?,
      @SerializedName("cover_image_url")
      val coverImageUrl: String?,
      val defaultGroup: String?,
      val style: String?,
      val playlists: PlaylistGroupsPlaylists,
      @SerializedName("hex_background")
      val dominantColor: String?

   )
   {
      /**
       * Constructing this without arguments gives data an empty list.
       */
      data class PlaylistGroupsPlaylists(val data: List<PlaylistLightEntity> = listOf())
   }
}
