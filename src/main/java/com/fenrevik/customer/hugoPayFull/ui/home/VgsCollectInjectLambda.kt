/*
 * Resolves a VGSCollect instance directly from the Koin root scope reached through the given
 * component, honouring the optional qualifier and parameters. Reading scopeRegistry is marked
 * internal Koin API, which is why the method opts in to it.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import android.content.ComponentCallbacks

import com.verygoodsecurity.vgscollect.core.VGSCollect

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.qualifier.Qualifier

class VgsCollectInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: Function0<ParametersHolder>?)
    : Function0<VGSCollect> {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): VGSCollect {
        return callbacks.getKoin().scopeRegistry.rootScope.get(VGSCollect::class, qualifier, function)
    }
}
