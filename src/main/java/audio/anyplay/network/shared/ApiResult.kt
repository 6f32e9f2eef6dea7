/*
 * Outcome of an API call: Success with headers and data, Failure with an optional parsed error, or
 * NetworkError.
 */
package audio.anyplay.network.shared

import audio.anyplay.network.error.ErrorResponse

import okhttp3.Headers

sealed class ApiResult<out T> {
    data class Success<out T>(val headers: Headers, val data: T) : ApiResult<T>()
    data class Failure(val errorResponse: ErrorResponse?) : ApiResult<Nothing>()
    object NetworkError : ApiResult<Nothing>()
}
