/*
 * Provides FindawayLicenseManager on demand as a zero-argument function, looking it up in the
 * component's Koin scope at invoke time.
 */
package audio.anyplay.player

import android.content.ComponentCallbacks
import audio.anyplay.player.findaway.FindawayLicenseManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PlaybackServiceInjectFindawayLicenseManager(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null) : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? {
        // The lookup honours the optional qualifier and parameters and fails when no matching
        // definition is registered.
        return callbacks.getKoinScope().get<FindawayLicenseManager>(FindawayLicenseManager::class, qualifier, parameters)
    }
}
