/*
 * Koin definition that builds a PayFullTutorialViewModel from two dependencies resolved in the
 * given scope; definition parameters are not used.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.tutorial.presentation.PayFullTutorialViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayFullTutorialViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullTutorialViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullTutorialViewModel {
        // Each lookup's type is inferred from the matching constructor parameter.
        return PayFullTutorialViewModel(scope.get(), scope.get())
    }
}
