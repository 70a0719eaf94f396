/*
 * Koin definition that creates the transaction detail view model. It resolves the single
 * apiHugoPay dependency from the given scope, using the type of the constructor parameter.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.transactionDetail.viewModel.DetailTransactionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailTransactionViewModelDefinition:
    Function2<Scope, DefinitionParameters, DetailTransactionViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DetailTransactionViewModel {
        return DetailTransactionViewModel(
            apiHugoPay = scope.get()
        )
    }
}
