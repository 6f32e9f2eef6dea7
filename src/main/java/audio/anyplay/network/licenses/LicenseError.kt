package audio.anyplay.network.licenses

/**
 * Why no license was given, e.g. the book is not available in the user's country.
 */
data class LicenseError(
    val error: String?
)
