/*
 * Koin definition that creates the expense transactions view model. It gets the apiHugoPay
 * argument from the scope, and Koin infers the type it looks up from the constructor parameter.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.expenseTransactions.viewModel.ExpenseTransactionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpenseTransactionsViewModelDefinition:
    Function2<Scope, DefinitionParameters, ExpenseTransactionsViewModel> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): ExpenseTransactionsViewModel {
        return ExpenseTransactionsViewModel(
            apiHugoPay = scope.get()
        )
    }
}
