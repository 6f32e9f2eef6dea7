/*
 * Loads an image URL as a Bitmap through Glide, either with a callback or by suspending. Both
 * forms build the same request, with a 3000 ms timeout, a placeholder resource and full disk
 * caching. When a load fails or its target is cleared, they return the supplied drawable drawn
 * into a 200 by 200 pixel bitmap, or null if there is no drawable.
 */
package audio.anyplay.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ImageUtil {

    /**
     * This is the request timeout in milliseconds, passed to RequestOptions.timeoutOf.
     */
    private const val TIMEOUT = 3000

    /**
     * This is the width and height in pixels used when a fallback drawable is turned into a
     * bitmap.
     */
    private const val PLACEHOLDER_SIZE = 200

    /**
     * The Boolean passed to onFinish is true for the failed and cleared paths and false for a real
     * image. These callbacks have no guard, so if the target is cleared after a result arrives,
     * onFinish runs again.
     */
    fun getBitmapFromUrl(context: Context, url: String, placeholder: Int, onFinish: (Boolean, Bitmap?) -> Unit) {

        val requestOptions = RequestOptions
            .timeoutOf(TIMEOUT)

        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(requestOptions)
            .placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onFinish(true, errorDrawable?.toBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    onFinish(true, placeholder?.toBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE))
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onFinish(false, resource)
                }
            })
    }

    /**
     * Suspends until the first of the three target callbacks fires. The AtomicBoolean lets only
     * that first callback resume the continuation, because resuming it twice throws
     * IllegalStateException, and onLoadCleared can still arrive after onResourceReady or
     * onLoadFailed.
     */
    suspend fun getBitmapFromUrl(context: Context, url: String, placeholder: Int): Bitmap? = suspendCoroutine { cont ->
        val resumed = AtomicBoolean(false)

        val requestOptions = RequestOptions
            .timeoutOf(TIMEOUT)

        Glide.with(context)
            .asBitmap()
            .load(url)
            .apply(requestOptions)
            .placeholder(placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (resumed.compareAndSet(false, true)) {
                        // This returns null when Glide supplies no error drawable.
                        cont.resume(errorDrawable?.toBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    if (resumed.compareAndSet(false, true)) {
                        cont.resume(placeholder?.toBitmap(PLACEHOLDER_SIZE, PLACEHOLDER_SIZE))
                    }
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (resumed.compareAndSet(false, true)) {
                        cont.resume(resource)
                    }
                }
            })
        }
}
