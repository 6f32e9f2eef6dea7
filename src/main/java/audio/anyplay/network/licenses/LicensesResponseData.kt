/*
 * Builds a domain License from license payload attributes for one audiobook.
 */
package audio.anyplay.network.licenses

import audio.anyplay.domain.audiobooks.License

data class LicensesResponseData(
    val attributes: LicenseDataAttributes,
    val id: String,
    val type: String,
) {
    /**
     * The caller supplies audiobookId because the payload lacks it; businessModel and the string
     * id are dropped.
     */
    fun toLicense(audiobookId: Int): License {
        return License(
            attributes.id,
            audiobookId,
            attributes.bookId,
            attributes.threshold,
            attributes.licenseId
        )
    }
}
