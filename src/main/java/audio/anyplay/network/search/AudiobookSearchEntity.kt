/*
 * Turns one Gson-parsed search hit into a domain Audiobook that is always tagged
 * Provider.Findaway. The nested attributes class holds the JSON fields, and toAudiobook fills
 * every other constructor slot with fixed defaults.
 */
package audio.anyplay.network.search

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.Provider
import audio.anyplay.network.audiobooks.fixArticles
import audio.anyplay.network.audiobooks.parseRuntime

import com.google.gson.annotations.SerializedName

data class AudiobookSearchEntity(
    val id: String,
    val type: String,
    val attributes: AudiobookSearchAttributes
) {

    /**
     * SerializedName maps the snake_case JSON keys, and nullable fields cover keys the response
     * may leave out.
     */
    data class AudiobookSearchAttributes(
        val id: Int,
        val title: String,
        val description: String?,
        @SerializedName("cover_image_url")
        val coverImageUrl: String?,
        val runtime: String?,
        @SerializedName("hex_background")
        val dominantColor: String?,
        @SerializedName("max_licenses_reached")
        val maxLicensesReached: Boolean?
    )

    /**
     * The title goes through fixArticles, a present cover URL gets "?aspect=1:1" appended, and the
     * numeric runtime falls back to 1L when runtime is missing.
     */
    fun toAudiobook(): Audiobook = Audiobook(
        attributes.id,
        Provider.Findaway,
        null,
        attributes.title.fixArticles(),
        false,
        false,
        null,
        attributes.coverImageUrl?.let { it + "?aspect=1:1" },
        null,
        null,
        attributes.description,
        attributes.runtime,
        attributes.runtime?.parseRuntime() ?: 1L,
        null,
        null,
        false,
        false,
        false,
        false,
        "",
        0,
        "",
        "",
        false,
        attributes.dominantColor
    )
}
