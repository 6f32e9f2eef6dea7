/*
 * Turns home feed entries into domain objects. Each FeedV3Data reads its attributes.type as a
 * FeedEntryType. It offers toFeedEntry for the feed row, and toPlaylist or toGroup for the post,
 * depending on what the post is. All three read the same post.data.attributes, whose single shape
 * covers both playlists and groups.
 */
package audio.anyplay.network.feed

import audio.anyplay.domain.feed.FeedEntry
import audio.anyplay.domain.feed.FeedEntryType
import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.network.playlists.PlaylistGroupEntity
import audio.anyplay.network.playlists.PlaylistResponse
import com.google.gson.annotations.SerializedName

/**
 * One page of the home feed. Each entry's attributes.type is a FeedEntryType code; its post is the
 * playlist ("Playlist") or playlist group ("PlaylistGroup") it shows.
 */
data class FeedV3Response(
    val data: List<FeedV3Data>
) {
    data class FeedV3Data(
        val id: Int,
        val type: String,
        val attributes: FeedV3Attributes
    ) {
        /**
         * This is a getter, so each access scans FeedEntryType.values() for the code again. An
         * unmatched code gives Unknown, and toFeedEntry then sets neither playlistId nor
         * playlistsGroupId.
         */
        private val entryType: FeedEntryType
            get() = FeedEntryType.values().firstOrNull { it.code == attributes.type } ?: FeedEntryType.Unknown

        /**
         * The post's id fills playlistId or playlistsGroupId, whichever the entry type names.
         */
        fun toFeedEntry(position: Int) = FeedEntry(
            id = id,
            title = attributes.title ?: attributes.post.data.attributes.title,
            type = entryType,
            playlistId = attributes.post.data.attributes.id.takeIf { entryType == FeedEntryType.Playlist },
            playlistsGroupId = attributes.post.data.attributes.id.takeIf { entryType == FeedEntryType.PlaylistsGroup },
            position = position,
            tag = attributes.tag
        )

        /**
         * The author id falls back to 0 when there is no author. The name is displayName, else the
         * first and last names joined and trimmed: for example, "Ann" and null give "Ann", and
         * both null give an empty string rather than null. The type is always PlaylistType.Simple.
         */
        fun toPlaylist(): Playlist = attributes.post.data.attributes.let {
            // The arguments are positional, so their order has to follow Playlist's parameter
            // list.
            Playlist(
                it.id,
                it.title,
                it.default,
                it.recommended,
                it.private,
                it.description?.trim(),
                it.coverImageUrl,
                it.booksCount,
                it.author?.data?.attributes?.id ?: 0,
                PlaylistType.Simple,
                it.author?.data?.attributes?.avatarImageUrl,
                it.author?.data?.attributes?.let { author -> author.displayName ?: "${author.firstName.orEmpty()} ${author.lastName.orEmpty()}".trim() },
                0,
                it.dominantColor
            )
        }

        /**
         * An absent or unknown style code gives a null style.
         */
        fun toGroup(): Group = attributes.post.data.attributes.let {
            // The tag comes from the feed entry's attributes, not from the post, and the last
            // argument is always null.
            Group(
                it.id,
                it.title,
                it.description,
                it.coverImageUrl,
                it.style?.let { code -> GroupStyle.values().firstOrNull { style -> style.code == code } },
                attributes.tag,
                it.dominantColor,
                null
            )
        }
    }

    /**
     * title is optional; toFeedEntry falls back to the post's title when it is null.
     */
    data class FeedV3Attributes(
        val type: String,
        val title: String?,
        val tag: String?,
        val post: FeedV3Post
    )

    data class FeedV3Post(
        val data: FeedV3PostData
    )

    /**
     * The envelope's id is a string; the mappers use attributes.id, an Int.
     */
    data class FeedV3PostData(
        val id: String,
        val type: String,
        val attributes: FeedV3PostAttributes
    )

    /**
     * The fields of a playlist or of a playlist group: a playlist has audiobooks, a group has
     * playlists.
     */
    data class FeedV3PostAttributes(
        val id: Int,
        val title: String,
        val description: String?,
        @SerializedName("cover_image_url")
        val coverImageUrl: String?,
        @SerializedName("hex_background")
        val dominantColor: String?,
        val default: Boolean,
        val recommended: Boolean,
        val private: Boolean,
        @SerializedName("books_count")
        val booksCount: Int,
        val author: PlaylistResponse.PlaylistAuthor?,
        val style: String?,
        @SerializedName("audiobooks")
        val audioBooks: FeedAudioBookResponse?,
        val playlists: PlaylistGroupEntity.PlaylistGroupAttributes.PlaylistGroupsPlaylists?
    )
}
