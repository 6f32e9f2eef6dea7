/*
 * Holds a compact playlist resource parsed from JSON, with snake_case keys mapped by
 * SerializedName, and turns its attributes into a domain Playlist through toPlaylist.
 */
package audio.anyplay.network.playlists

import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.network.search.AudiobookSearchEntity

import com.google.gson.annotations.SerializedName

data class PlaylistLightEntity(
    val id: String,
    val type: String,
    val attributes: PlaylistLightAttributes
) {

    /**
     * The numeric id here, not the outer String id, becomes the Playlist id, and hex_background is
     * read into dominantColor.
     */
    data class PlaylistLightAttributes(
        val id: Int,
        val title: String,
        @SerializedName("cover_image_url") val coverImageUrl: String?,
        @SerializedName("books_count") val booksCount: Int,
        val audiobooks: PlaylistLightAudiobooks,
        @SerializedName("hex_background") val dominantColor: String?
    ) {
        data class PlaylistLightAudiobooks(
            val data: List<AudiobookSearchEntity> = listOf()
        )
    }

    fun toPlaylist(): Playlist {
        // Only id, title, cover, book count and colour come from the response; every other
        // argument is a fixed false, null, 0 or PlaylistType.Simple.
        return Playlist(
            attributes.id,
            attributes.title,
            false,
            false,
            false,
            null,
            attributes.coverImageUrl,
            attributes.booksCount,
            0,
            PlaylistType.Simple,
            null,
            null,
            0,
            attributes.dominantColor
        )
    }
}
