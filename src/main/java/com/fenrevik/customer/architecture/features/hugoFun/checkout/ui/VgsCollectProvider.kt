/*
 * Supplies a VGSCollect instance from Koin's root scope each time it is invoked, passing along the
 * optional qualifier and definition-parameter factory. The result is typed as Any, so callers must
 * cast it.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.content.ComponentCallbacks

import com.verygoodsecurity.vgscollect.core.VGSCollect

import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class VgsCollectProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?
) : Function0<Any> {

    /**
     * scopeRegistry is Koin-internal API, hence the opt-in.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = callbacks.getKoin().scopeRegistry.rootScope.get(
        VGSCollect::class, qualifier, function
    )
}
