/*
 * Describes a playback error for one book: which provider and source raised it, the code and
 * message, optional license and session ids, and whether the user is premium.
 */
package audio.anyplay.player

data class ErrorDescription(
    val bookId: Int,
    @ProviderName val provider: String,
    @SourceName val source: String?,
    val errorCode: Int,
    val message: String,
    val licenseId: String? = null,
    val sessionId: String? = null,
    val isPremium: Boolean
) {
    /**
     * String values for the provider and source fields.
     */
    companion object {
        const val PROVIDER_ANDROID = "android"
        const val PROVIDER_FINDAWAY = "findaway"
        const val PROVIDER_BACKEND = "backend"
        const val PROVIDER_ANYPLAY = "anyplay"
        const val PROVIDER_NETWORK = "network"
        const val SOURCE_FINDAWAY = "findaway"
        const val SOURCE_BACKEND = "backend"
        const val SOURCE_ANYPLAY = "anyplay"
    }
}
