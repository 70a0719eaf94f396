/*
 * Wraps one string as a supplier of Koin definition parameters, returning parametersOf(value) each
 * time it is invoked.
 */
package com.fenrevik.customer.architecture.features

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class MasterSearchModuleParameters(private val value: String) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf(value)
    }
}
