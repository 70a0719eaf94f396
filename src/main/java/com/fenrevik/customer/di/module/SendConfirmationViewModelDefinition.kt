/*
 * Koin definition that builds a SendConfirmationViewModel from a dependency held in the given
 * scope and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendConfirmationViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SendConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, SendConfirmationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendConfirmationViewModel {
        // The type fetched is inferred from the constructor's single parameter.
        return SendConfirmationViewModel(scope.get())
    }
}
