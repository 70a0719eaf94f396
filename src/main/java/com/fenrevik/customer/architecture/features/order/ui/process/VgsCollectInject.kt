/*
 * Supplies a VGSCollect on demand: each invoke looks it up in the root scope of the Koin instance
 * reached through the given ComponentCallbacks, using the stored qualifier and parameters.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import android.content.ComponentCallbacks
import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class VgsCollectInject(

    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : () -> VGSCollect {

    /**
     * Opt-in covers the internal scopeRegistry access; a null qualifier resolves the unqualified
     * definition.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): VGSCollect {
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            VGSCollect::class, qualifier, parameters
        )
    }
}
