/*
 * Produces Koin definition parameters that hold one VGSCollect at position 0, the position the
 * VGSCollect-aware view model definitions read with elementAt.
 */
package com.fenrevik.customer.di.module

import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Passes the given [VGSCollect] on as definition parameters.
 */
internal class VgsCollectParametersProvider(private val collect: VGSCollect) :
    Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parametersOf(collect)
    }
}
