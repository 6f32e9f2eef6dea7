/*
 * A playlist of the profile with its audiobooks, each in the full audiobook entry form.
 */
package audio.anyplay.network.my.playlists

import audio.anyplay.network.audiobooks.AudioBookResponseData
import audio.anyplay.network.playlists.PlaylistResponse
import com.google.gson.annotations.SerializedName

data class ProfileFullPlaylistsResponseDataAttributes(
    val id: Int,
    val title: String,
    val default: Boolean,
    val recommended: Boolean,
    val private: Boolean,
    @SerializedName("books_count")
    val booksCount: Int,
    val author: PlaylistResponse.PlaylistAuthor?,
    val audiobooks: Audiobooks
) {
    /**
     * Unlike author, audiobooks is not nullable in the type; it holds its list under data.
     */
    data class Audiobooks(
        val data: List<AudioBookResponseData>
    )
}
