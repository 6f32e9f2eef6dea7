package audio.anyplay.network.shared.client.environment

import audio.anyplay.network.shared.ApiAdapter
import audio.anyplay.network.shared.ApiResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

object AnyplayNetworkAdapterFactory {
  /**
   * Serves API methods that return ApiResult<T> (a suspend function is seen as Call<ApiResult<T>>):
   * the call is read as T and handed to ApiAdapter, which wraps it in an ApiCall. Any other return
   * type is left to Retrofit's own adapters.
   */
  fun newInstance(): CallAdapter.Factory {
    return object : CallAdapter.Factory() {
      override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
      ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
          return null
        }
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) {
          return null
        }
        return ApiAdapter(getParameterUpperBound(0, resultType))
      }
    }
  }
}
