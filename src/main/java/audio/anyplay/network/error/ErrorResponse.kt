/*
 * Each error field is nullable, so a partial error body still fits.
 */
package audio.anyplay.network.error

data class ErrorResponse(
    val status: Int?,
    val title: String?,
    val detail: String?,
    val details: String?,
    val type: ErrorType? = null,
)
