/*
 * Resolves an AnalyticsService from the Koin scope of the given component on each invoke, passing
 * along the optional qualifier and parameter supplier.
 */
package audio.anyplay.player

import android.content.ComponentCallbacks
import audio.anyplay.domain.analytics.AnalyticsService
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PlaybackServiceAnalyticsProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
                                      private val function: (() -> ParametersHolder)?) : Function0<AnalyticsService> {
    /**
     * Each call does a fresh lookup, and a null qualifier or supplier is forwarded unchanged.
     */
    override fun invoke(): AnalyticsService = callbacks.getKoinScope().get(AnalyticsService::class, qualifier, function)
}
