package audio.anyplay.network.error

/**
 * The machine-readable kind of an error, e.g. "user.not_found" or "password.blank".
 */
data class ErrorType(
    val code: String?
)
