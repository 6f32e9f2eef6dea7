/*
 * Room row for the playlists table, holding a playlist's display fields, owner, type, position in
 * the user's own list and a cache timestamp; the companion builds a row from a profile playlists
 * network response.
 */
package audio.anyplay.domain.playlists

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import audio.anyplay.network.my.playlists.ProfileFullPlaylistsResponseData
import audio.anyplay.network.shared.FromDto
import java.time.Instant

@Entity(tableName = "playlists")
data class Playlist(
    @PrimaryKey val id: Int,
    var title: String,
    val isDefault: Boolean,
    val recommended: Boolean,
    var isPrivate: Boolean,

    var description: String?,
    val coverImageUrl: String?,
    var booksCount: Int,
    val owner: Int,
    @ColumnInfo(name = "type") val playlistType: PlaylistType,
    val authorAvatarUrl: String?,
    val authors: String?,

    var myPlaylistsPosition: Int,
    val dominantColor: String?
) {

    /**
     * Set when the object is created; because it is declared in the body, it is left out of the
     * data class's equals, hashCode, copy and toString.
     */
    var cachedAt: Instant = Instant.now()

    companion object : FromDto<ProfileFullPlaylistsResponseData, Playlist> {
        // Copies the id, title, flags and book count from the DTO. Fields the DTO doesn't supply
        // become null, owner falls back to 0 when any link in the author chain is null, type is
        // Simple and position is 0.
        @Deprecated("Added temporary during Realm->Room migration", ReplaceWith("New converter implementation"))
        override fun fromDto(dto: ProfileFullPlaylistsResponseData) = Playlist(
            id = dto.attributes.id,
            title = dto.attributes.title,
            isDefault = dto.attributes.default,
            recommended = dto.attributes.recommended,
            isPrivate = dto.attributes.private,
            description = null,
            coverImageUrl = null,
            booksCount = dto.attributes.booksCount,
            owner = dto.attributes.author?.data?.attributes?.id ?: 0,
            playlistType = PlaylistType.Simple,
            authorAvatarUrl = null,
            authors = null,
            myPlaylistsPosition = 0,
            dominantColor = null
        )
    }
}
