/*
 * Wraps one VGSCollect in Koin DefinitionParameters, so ServicesViewModelFactory can forward it
 * when it resolves vgsRepository.
 */
package com.fenrevik.customer.architecture.features

import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Supplies the [VGSCollect] parameter to the VGSRepository definition
 */
internal class ServicesParametersProvider(private val collect: VGSCollect) :
    () -> DefinitionParameters {
    /**
     * Each call builds a new parameter holder around the same collect.
     */
    override fun invoke(): DefinitionParameters {
        return parametersOf(collect)
    }
}
