/*
 * Koin definition that builds an UpdateATMPinHugoPayViewModel from two dependencies resolved in
 * the given scope; definition parameters are not used.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.account.views.pin.UpdateATMPinHugoPayViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpdateATMPinHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, UpdateATMPinHugoPayViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateATMPinHugoPayViewModel {
        // Each lookup's type comes from the constructor parameter at that position.
        return UpdateATMPinHugoPayViewModel(scope.get(),scope.get())
    }
}
