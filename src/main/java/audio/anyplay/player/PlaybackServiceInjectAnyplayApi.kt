/*
 * Resolves AnyplayAPI lazily: each invoke of this zero-argument function asks the Koin scope of
 * the given component for it, passing the optional qualifier and parameters.
 */
package audio.anyplay.player

import android.content.ComponentCallbacks
import audio.anyplay.network.api.AnyplayAPI
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PlaybackServiceInjectAnyplayApi(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? {
        // Lookup happens only here, and fails if Koin has no matching definition.
        return callbacks.getKoinScope().get<AnyplayAPI>(AnyplayAPI::class, qualifier, parameters)
    }
}
