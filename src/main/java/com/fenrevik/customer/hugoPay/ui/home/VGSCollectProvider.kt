/*
 * Resolves VGSCollect from Koin's root scope on every invoke, with the given qualifier and
 * parameter supplier. The ComponentCallbacks is only the route to the Koin instance.
 */
package com.fenrevik.customer.hugoPay.ui.home

import android.content.ComponentCallbacks
import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class VGSCollectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?,
) : () -> VGSCollect {
    /**
     * Reading scopeRegistry needs this opt-in because Koin marks it as internal API.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): VGSCollect {
        return callbacks.getKoin().scopeRegistry.rootScope.get<com.verygoodsecurity.vgscollect.core.VGSCollect>(
            com.verygoodsecurity.vgscollect.core.VGSCollect::class,
            qualifier,
            function
        )
    }
}
