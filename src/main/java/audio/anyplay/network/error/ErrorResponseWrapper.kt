package audio.anyplay.network.error

/**
 * The body of a failed call: {"errors": [ ... ]}. ApiCall keeps the first error.
 */
data class ErrorResponseWrapper(
    val errors: List<ErrorResponse>?
)
