/*
 * Koin definition that builds a QrPaymentViewModel from a dependency held in the given scope and
 * ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrPaymentViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QrPaymentViewModelDefinition : Function2<Scope, DefinitionParameters, QrPaymentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrPaymentViewModel {
        // The type fetched is inferred from the constructor's single parameter.
        return QrPaymentViewModel(scope.get())
    }
}
