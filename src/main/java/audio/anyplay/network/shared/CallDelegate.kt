package audio.anyplay.network.shared

import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Call that hands its work to [proxy] and turns the proxy's result type TIn into TOut.
 * Subclasses say how in enqueueImpl and cloneImpl; the rest is passed to the proxy.
 */
abstract class CallDelegate<TIn, TOut>(protected val proxy: Call<TIn>) : Call<TOut> {

    final override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)

    final override fun clone(): Call<TOut> = cloneImpl()

    /**
     * Retrofit runs suspend functions through enqueue only; a blocking call is not offered.
     */
    override fun execute(): Response<TOut> =
        throw UnsupportedOperationException("${javaClass.simpleName} supports enqueue only")

    override fun cancel() = proxy.cancel()

    override fun request(): Request = proxy.request()

    override fun isExecuted() = proxy.isExecuted

    override fun isCanceled() = proxy.isCanceled

    abstract fun enqueueImpl(callback: Callback<TOut>)

    abstract fun cloneImpl(): Call<TOut>
}
