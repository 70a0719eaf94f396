/*
 * Resolves RegisterManager on demand: each call reaches Koin through the component callbacks and
 * queries that instance's root scope.
 */
package com.fenrevik.customer.home.fragment.profile

import android.content.ComponentCallbacks
import com.fenrevik.customer.managers.RegisterManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier and parameter definition are kept as given and handed to every lookup, null
 * included.
 */
internal class RegisterManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<RegisterManager> {
    /**
     * Resolves the instance from the Koin root scope
     *
     * @return the resolved instance
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): RegisterManager = callbacks.getKoin().scopeRegistry.rootScope.get(RegisterManager::class,
        qualifier, function)
}
