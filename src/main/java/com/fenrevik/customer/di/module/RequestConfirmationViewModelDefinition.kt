/*
 * Koin definition that builds a RequestConfirmationViewModel from a dependency held in the given
 * scope and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestConfirmationViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, RequestConfirmationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestConfirmationViewModel {
        // Koin infers the type to look up from the constructor's single parameter.
        return RequestConfirmationViewModel(scope.get())
    }
}
