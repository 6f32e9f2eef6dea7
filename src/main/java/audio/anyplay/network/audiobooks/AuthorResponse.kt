/*
 * Gson maps an author response into nested data classes that mirror its data/attributes layout,
 * including a nested list of the author's audiobooks. toAuthor turns the attributes into a domain
 * Author. toAudiobooks walks down to the nested audiobook list and converts each entry through
 * toAudiobook.
 */
package audio.anyplay.network.audiobooks

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.Author
import audio.anyplay.domain.audiobooks.Provider

import com.google.gson.annotations.SerializedName

data class AuthorResponse(
    val data: AuthorResponseData,
) {
    data class AuthorResponseData(
        val id: Int,
        val type: String,
        val attributes: AuthorAttributes,
    )

    data class AuthorAttributes(
        val id: Int,
        val title: String,
        @SerializedName("avatar_image_url")
        val avatarImageUrl: String?,
        val audiobooks_count: Int,
        @SerializedName("audiobooks")
        val audioBooks: AuthorAudioBooksData,
    ) {
        /**
         * Only id, title and avatar URL reach the Author; audiobooks_count and the nested books
         * are not used here.
         */
        fun toAuthor() = Author(
            id,
            title,
            avatarImageUrl,
        )
    }

    data class AuthorAudioBooksData(
        val data: List<AuthorAudioBook>,
    )

    data class AuthorAudioBook(
        val id: Int,
        val type: String,
        val attributes: AuthorAudioBookAttributes,
    ) {
        /**
         * Every book is tagged Provider.Findaway. A cover "x.jpg" becomes "x.jpg?aspect=1:1". A
         * null runtime, or a parse that yields null, falls back to 1L. A null maxLicensesReached
         * becomes false.
         */
        fun toAudiobook() = Audiobook(
            attributes.id,
            Provider.Findaway,
            null,
            attributes.title,
            false,
            false,
            null,
            attributes.coverUrl?.let { "$it?aspect=1:1" },
            null,
            null,
            null,
            attributes.runtime,
            attributes.runtime?.parseRuntime() ?: 1L,
            null,
            null,
            false,
            false,
            attributes.maxLicensesReached ?: false,
            false,
            "",
            0,
            "",
            "",
            false,
            attributes.dominantColor,
        )
    }

    data class AuthorAudioBookAttributes(
        val id: Int,
        @SerializedName("cover_url")
        val coverUrl: String?,
        val runtime: String?,
        val title: String,
        @SerializedName("hex_background")
        val dominantColor: String?,
        @SerializedName("max_licenses_reached")
        val maxLicensesReached: Boolean?,
    )

    /**
     * Keeps the response order, and an empty audiobook list gives an empty result.
     */
    fun toAudiobooks() = data.attributes.audioBooks.data.map {
        it.toAudiobook()
    }
}
