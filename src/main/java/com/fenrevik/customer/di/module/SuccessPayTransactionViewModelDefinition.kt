/*
 * Koin definition that creates the successful-payment view model. It gets apiHugoPay from the
 * scope according to the declared type of the constructor parameter.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.successPay.viewModel.SuccessPayTransactionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessPayTransactionViewModelDefinition:
    Function2<Scope, DefinitionParameters, SuccessPayTransactionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): SuccessPayTransactionViewModel {
        return SuccessPayTransactionViewModel(
            apiHugoPay = scope.get()
        )
    }
}
