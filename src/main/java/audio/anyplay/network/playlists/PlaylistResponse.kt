/*
 * Models a single playlist response as Gson reads it from JSON, and converts it into domain
 * objects. The JSON nests each record as data then attributes, so the nested classes mirror that
 * shape and @SerializedName maps the snake_case keys. toPlaylistV2 flattens the outer record into
 * a Playlist but leaves the embedded book list alone. PlaylistAudioBooksData and PlaylistAudioBook
 * turn that list into Audiobook values separately. Absent optional values become defaults such as
 * 0, null or false.
 */
package audio.anyplay.network.playlists

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.Provider
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.network.audiobooks.AudioBookAuthors
import audio.anyplay.network.audiobooks.fixArticles
import audio.anyplay.network.audiobooks.parseRuntime
import audio.anyplay.network.tags.TagsResponse
import com.google.gson.annotations.SerializedName

data class PlaylistResponse(
    val data: PlaylistResponseData
)
{
    /**
     * The response does not carry the playlist type, so the caller supplies it. owner falls back
     * to 0 when there is no author, and myPlaylistsPosition is always set to 0 here.
     */
    fun toPlaylistV2(playlistType: PlaylistType): Playlist = Playlist(
        id = data.attributes.id,
        title = data.attributes.title,
        isDefault = data.attributes.default,
        recommended = data.attributes.recommended,
        isPrivate = data.attributes.private,
        description = data.attributes.description?.trim(),
        coverImageUrl = data.attributes.coverImageUrl,
        booksCount = data.attributes.booksCount,
        owner = data.attributes.author?.data?.attributes?.id ?: 0,
        authorAvatarUrl = data.attributes.author?.data?.attributes?.avatarImageUrl,
        // Falls back to "first last" when the author has no display name
        authors = data.attributes.author?.data?.attributes?.let {
            // Example: displayName null, firstName "Ann" and lastName null give "Ann " trimmed to
            // "Ann". When displayName and firstName are both null, authors is null even if
            // lastName is present.
            it.displayName ?: it.firstName?.let { firstName -> "$firstName ${it.lastName.orEmpty()}".trim() }
        },
        myPlaylistsPosition = 0,
        dominantColor = data.attributes.dominantColor,
        playlistType = playlistType
    )

    data class PlaylistResponseData(
        val id: Int,
        val type: String,
        val attributes: PlaylistAttributes
    )

    data class PlaylistAttributes(
        val id: Int,
        val title: String,
        val default: Boolean,
        val recommended: Boolean,
        val private: Boolean,
        val description: String?,
        @SerializedName("cover_image_url")
        val coverImageUrl: String?,
        @SerializedName("audiobooks")
        val audioBooks: PlaylistAudioBooksData,
        val author: PlaylistAuthor?,
        @SerializedName("books_count")
        val booksCount: Int,
        val tags: TagsResponse?,
        @SerializedName("hex_background")
        val dominantColor: String?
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
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        val bio: String?,
        @SerializedName("avatar_image_url")
        val avatarImageUrl: String?,
        @SerializedName("display_name")
        val displayName: String?
    )

    data class PlaylistAudioBooksData(
        val data: List<PlaylistAudioBook>
    ) {
        // Keeps the JSON order, and an empty list yields an empty list.
        fun toAudiobook(): List<Audiobook> {
            return data.map { it.toAudiobookV2() }
        }
    }

    data class PlaylistAudioBook(
        val id: Int,
        val type: String,
        val attributes: PlaylistAudioBookAttributes
    ) {
        /**
         * Only fields present in the playlist payload are mapped, and the rest get fixed values
         * such as provider Findaway, null rating, available false and empty publisher and
         * narrators. coverUrl gets a square-aspect query appended, so "x.jpg" becomes
         * "x.jpg?aspect=1:1". totalDuration is 1 when runtime is missing. Author titles are joined
         * with joinToString's default ", ", and the first author's id becomes primaryAuthorId, or
         * 0 when there are none. isCached is true only for the exact string "cached".
         */
        fun toAudiobookV2(): Audiobook = Audiobook(
            id = attributes.id,
            provider = Provider.Findaway,
            externalId = null,
            title = attributes.title.fixArticles(),
            anyplayOriginals = attributes.originals,
            chapterized = false,
            coverImageUrl = attributes.coverImageUrl,
            coverUrl = attributes.coverUrl?.let { "$it?aspect=1:1" },
            previewUrl = attributes.previewUrl,
            rating = null,
            description = null,
            totalDuration = attributes.runtime?.parseRuntime() ?: 1,
            streetDate = null,
            language = null,
            isFull = false,
            available = false,
            maxLicensesReached = attributes.maxLicensesReached ?: false,
            isFavorite = false,
            authors = attributes.audioBookAuthors.data.joinToString { it.attributes.title },
            primaryAuthorId = attributes.audioBookAuthors.data.firstOrNull()?.attributes?.id ?: 0,
            publisher = "",
            narrators = "",
            isCached = attributes.cacheStatus == "cached",
            runtime = attributes.runtime,
            dominantColor = attributes.dominantColor
        )
    }

    /**
     * maxLicensesReached is nullable so that a missing key maps to false in toAudiobookV2. runtime
     * is kept as the raw string and passed on unchanged next to the parsed duration.
     */
    data class PlaylistAudioBookAttributes(
        val id: Int,
        @SerializedName("book_id")
        val bookId: String?,
        @SerializedName("cover_url")
        val coverUrl: String?,
        val title: String,
        @SerializedName("cover_image_url")
        val coverImageUrl: String?,
        @SerializedName("sample_url")
        val previewUrl: String?,
        val runtime: String?,
        val originals: Boolean,
        @SerializedName("cache_status")
        val cacheStatus: String?,
        @SerializedName("audiobook_authors")
        val audioBookAuthors: AudioBookAuthors,
        @SerializedName("hex_background")
        val dominantColor: String?,
        @SerializedName("max_licenses_reached")
        val maxLicensesReached: Boolean?
    )
}
