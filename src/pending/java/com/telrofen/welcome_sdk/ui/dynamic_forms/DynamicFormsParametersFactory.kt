/*
 * Supplies, on each call, the Koin-style DefinitionParameters holding the activity's current
 * dynamicForms and the activity itself.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms

import parameters.DefinitionParameters
import parameters.parametersOf

internal class DynamicFormsParametersFactory(private val activity: DynamicFormsActivity) :
    () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters = parametersOf(activity.dynamicForms, activity)
}
