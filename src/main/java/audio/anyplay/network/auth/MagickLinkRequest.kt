package audio.anyplay.network.auth

/**
 * Asks for a sign-in link to be mailed to this address.
 */
data class MagickLinkRequest(
    val email: String
)
