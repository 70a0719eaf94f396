/*
 * Defers the Koin lookup of ResourceManager until invoked, then fetches it from the root scope of
 * the Koin instance that the component callbacks expose.
 */
package com.fenrevik.customer.home.fragment.profile

import android.content.ComponentCallbacks
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Every call repeats the lookup with the same stored qualifier and parameters, and either may be
 * null.
 */
internal class ResourceManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<ResourceManager> {
    /**
     * Resolves the instance from the Koin root scope
     *
     * @return the resolved instance
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): ResourceManager = callbacks.getKoin().scopeRegistry.rootScope.get(ResourceManager::class,
        qualifier, function)
}
