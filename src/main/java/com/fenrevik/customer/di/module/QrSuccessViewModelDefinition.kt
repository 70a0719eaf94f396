/*
 * Koin definition that builds a QrSuccessViewModel from a dependency held in the given scope and
 * ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrSuccessViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QrSuccessViewModelDefinition : Function2<Scope, DefinitionParameters, QrSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrSuccessViewModel {
        // The type fetched is inferred from the constructor's single parameter.
        return QrSuccessViewModel(scope.get())
    }
}
