/*
 * Describes the JSON shape of a single playlist response for Gson and flattens it into the domain
 * Playlist. The playlist and its optional author both nest as data, then attributes.
 * @SerializedName maps the snake_case keys, and toPlaylistV2 is the only way out to the domain
 * model.
 */
package audio.anyplay.network.my.audiobooks

import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.network.tags.TagsResponse
import com.google.gson.annotations.SerializedName

data class MyPlaylistResponse(
    val data: PlaylistResponseData
) {
    /**
     * The mapper reads attributes.id, not this outer id, as the playlist id.
     */
    data class PlaylistResponseData(
        val id: Int,
        val type: String,
        val attributes: PlaylistAttributes
    )

    /**
     * The tags and audioBooks fields are parsed but never passed into Playlist.
     */
    data class PlaylistAttributes(
        val id: Int,
        val title: String,
        val default: Boolean,
        val recommended: Boolean,
        val `private`: Boolean,
        val description: String?,
        @SerializedName("cover_image_url") val coverImageUrl: String?,
        @SerializedName("audiobooks") val audioBooks: MyAudioBooksResponse,
        val author: PlaylistAuthor?,
        @SerializedName("books_count") val booksCount: Int,
        val tags: TagsResponse?,
        @SerializedName("hex_background") val dominantColor: String?
    )

    data class PlaylistAuthor(
        val data: PlaylistAuthorData
    )

    data class PlaylistAuthorData(
        val id: Int,
        val type: String,
        val attributes: PlaylistAuthorAttributes
    )

    data class PlaylistAuthorAttributes(
        val id: Int,
        val userName: String?,
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        val bio: String?,
        @SerializedName("avatar_image_url") val avatarImageUrl: String?,
        @SerializedName("display_name") val displayName: String?
    )

    /**
     * Builds the Playlist by position. A null playlistType becomes Ongoing, a missing author gives
     * author id 0, and the description is trimmed. For example, a null displayName, firstName
     * "Ann" and lastName null give "Ann " trimmed to "Ann".
     */
    fun toPlaylistV2(playlistType: PlaylistType? = null): Playlist {
        return Playlist(
            data.attributes.id,
            data.attributes.title,
            data.attributes.default,
            data.attributes.recommended,
            data.attributes.`private`,
            data.attributes.description?.trim(),
            data.attributes.coverImageUrl,
            data.attributes.booksCount,
            data.attributes.author?.data?.attributes?.id ?: 0,
            playlistType ?: PlaylistType.Ongoing,
            data.attributes.author?.data?.attributes?.avatarImageUrl,
            // Falls back to "first last" when the author has no display name; null, which hides the
            // author line, without an author or a first name
            data.attributes.author?.data?.attributes?.displayName
                ?: data.attributes.author?.data?.attributes?.firstName?.let { "$it ${data.attributes.author?.data?.attributes?.lastName.orEmpty()}".trim() },
            0,
            data.attributes.dominantColor
        )
    }
}
