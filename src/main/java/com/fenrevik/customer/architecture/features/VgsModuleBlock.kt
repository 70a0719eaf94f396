/*
 * Adds a Koin factory so each VGSCollect lookup builds a new instance through VgsCollectFactory,
 * which takes a Context parameter.
 */
package com.fenrevik.customer.architecture.features

import com.verygoodsecurity.vgscollect.core.VGSCollect
import org.koin.core.module.Module

internal object VgsModuleBlock {

    operator fun invoke(module: Module) {
        module.apply {

            /**
             * Register [VGSCollect] as a factory definition.
             **/
            factory<VGSCollect> { parameters -> VgsCollectFactory(this, parameters) }

        }
    }

}
