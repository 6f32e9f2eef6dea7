/*
 * Carries one general search hit's attributes as Gson reads them, with snake_case keys such as
 * cover_url mapped onto camelCase properties.
 */
package audio.anyplay.network.search

import com.google.gson.annotations.SerializedName

/**
 * The JSON key author fills playlistAuthor, and conversionRate defaults to 0F only when built from
 * Kotlin without it.
 */
data class GeneralSearchResponseDataAttributes (
    val id: Int,
    val title: String,
    val bio: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("cover_image_url")
    val coverImageUrl: String?,
    val description: String?,
    @SerializedName("audiobook_authors")
    val audiobookAuthors: GeneralSearchAuthors?,
    @SerializedName("author")
    val playlistAuthor: GeneralSearchPlaylistAuthor?,
    val excerpts: ExcerptAttributes?,
    @SerializedName("conversion_rate")
    val conversionRate: Float? = 0F,
)
