/*
 * Wraps a Retrofit call so that every outcome reaches the caller's callback through onResponse, as
 * an ApiResult inside a successful Response; onFailure of that callback is never called here. A
 * 2xx status becomes Success with the headers and body. Any other status has its error body parsed
 * with Gson and becomes Failure carrying the first listed error, or null. Non-2xx replies,
 * exceptions while building the result and transport failures are each recorded to Crashlytics as
 * an ApiException before the callback runs.
 */
package audio.anyplay.network.shared

import audio.anyplay.network.error.ErrorResponse
import audio.anyplay.network.error.ErrorResponseWrapper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import java.io.IOException

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ApiCall<T>(proxy: Call<T>) : CallDelegate<T, ApiResult<T>>(proxy) {
    override fun enqueueImpl(callback: Callback<ApiResult<T>>) = proxy.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            try {
                // Only codes 200 through 299 count as success, so 204 is Success while 304, 401 or
                // 500 take the error branch.
                val result = if (response.code() in 200..299) {
                    @Suppress("UNCHECKED_CAST")
                    val body = response.body() as T
                    ApiResult.Success(
                        response.headers(),
                        body
                    )
                } else {
                    val gson = Gson()
                    // An absent error body passes null to Gson, which then returns null, so the
                    // wrapper is null-checked. Only errors[0] is kept: a wrapper with two errors
                    // yields Failure of the first, and an empty or null list yields Failure(null).
                    val errorResponseWrapper =  gson.fromJson(response.errorBody()?.string(), ErrorResponseWrapper::class.java)
                    val errorResponse =
                        if(errorResponseWrapper != null && errorResponseWrapper.errors != null && errorResponseWrapper.errors.isNotEmpty()) {
                            errorResponseWrapper.errors[0]
                        } else {
                            null
                        }
                    // The recorded message is the parsed error's toString, or Unknown error when
                    // nothing was parsed.
                    FirebaseCrashlytics.getInstance().recordException(
                        ApiException(
                            method = call.request().method,
                            url = call.request().url.toString(),
                            status = response.code(),
                            message = errorResponse?.toString() ?: "Unknown error"
                        )
                    )

                    ApiResult.Failure(errorResponse)
                }
                callback.onResponse(this@ApiCall, Response.success(result))
            } catch (e: Throwable) {
                // Any throwable while reading or parsing, such as malformed error JSON, still ends
                // in a Failure whose ErrorResponse is built from the status code and the exception
                // message.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(
                    ApiException(
                        method = call.request().method,
                        url = call.request().url.toString(),
                        status = response.code(),
                        message = e.message ?: "Unknown error",
                        cause = e
                    )
                )

                val errorResponse = ErrorResponse(response.code(), e.message, null, null)
                callback.onResponse(
                    this@ApiCall,
                    Response.success(
                        ApiResult.Failure(
                            errorResponse = errorResponse
                        )
                    )
                )
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            t.printStackTrace()
            // Status -1 marks that no HTTP response arrived.
            FirebaseCrashlytics.getInstance().recordException(
                ApiException(
                    method = call.request().method,
                    url = call.request().url.toString(),
                    status = -1,
                    message = t.message ?: "Unknown error",
                    cause = t
                )
            )
            // IOException, which covers timeouts and dropped connections, is reported as
            // NetworkError; any other throwable becomes Failure with no error details.
            val result = if (t is IOException) {
                ApiResult.NetworkError
            } else {
                ApiResult.Failure(null)
            }

            callback.onResponse(this@ApiCall, Response.success(result))
        }
    })

    override fun timeout() = Timeout.NONE

    /**
     * Clones the underlying call and wraps it again, so the copy also yields ApiResult.
     */
    override fun cloneImpl() = ApiCall(proxy.clone())
}
