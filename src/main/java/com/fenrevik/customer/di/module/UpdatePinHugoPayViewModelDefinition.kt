/*
 * Koin definition that builds an UpdatePinHugoPayViewModel from a dependency held in the given
 * scope and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.updatePin.viewModel.UpdatePinHugoPayViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpdatePinHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, UpdatePinHugoPayViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePinHugoPayViewModel {
        // Koin infers the type to look up from the constructor's single parameter.
        return UpdatePinHugoPayViewModel(scope.get())
    }
}
