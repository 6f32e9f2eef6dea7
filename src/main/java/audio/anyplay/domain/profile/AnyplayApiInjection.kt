/*
 * Looks up the AnyplayAPI instance through Koin, choosing which scope to search from the
 * receiver's type.
 */
package audio.anyplay.domain.profile

import audio.anyplay.network.api.AnyplayAPI
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [AnyplayAPI] from the component's own scope, or from the root scope.
 */
internal inline fun KoinComponent.injectAnyplayAPI(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): AnyplayAPI {
    // A KoinScopeComponent resolves from its own scope; any other component falls back to the
    // global root scope.
    return when (val component = this) {
        is KoinScopeComponent -> component.scope
        else -> getKoin().scopeRegistry.rootScope
    }.get(
        AnyplayAPI::class,
        qualifier,
        parameters
    )
}
