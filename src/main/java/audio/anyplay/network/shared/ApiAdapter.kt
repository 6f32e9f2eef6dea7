/*
 * Retrofit call adapter that reports the given response type and wraps each call in ApiCall, so
 * calls yield ApiResult.
 */
package audio.anyplay.network.shared

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

internal class ApiAdapter(private val type: Type) : CallAdapter<Type, Call<ApiResult<Type>>> {
    override fun responseType() = type

    override fun adapt(call: Call<Type>): Call<ApiResult<Type>> = ApiCall(call)
}
