/*
 * Builds Koin definition parameters holding the single string "user_manager" on each invocation.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object UserManagerParameters : () -> DefinitionParameters {

    override fun invoke() = parametersOf("user_manager")

}
