/*
 * Resolves GlideService from the Koin root scope on every invoke. A null qualifier selects the
 * unqualified definition, and a null parameter definition passes no parameters.
 */
package com.fenrevik.customer.common.extensions

import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SetBackgroundLocalGlideService(val component: KoinComponent, val qualifier: Qualifier?, val function: ParametersDefinition?) : Function0<GlideService> {
    /**
     * The root scope is reached through scopeRegistry, which Koin marks internal, hence this
     * opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke() = with(component) {
        getKoin().scopeRegistry.rootScope.get<GlideService>(GlideService::class, qualifier, function)
    }
}
