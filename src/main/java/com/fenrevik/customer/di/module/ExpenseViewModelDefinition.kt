/*
 * Supplies Koin with two expense view models that share a simple name and are told apart by import
 * alias. The first takes its api from the scope by inferred type, and the second asks the scope
 * explicitly for an ApiListExpense and a HugoUserManager.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.expense.viewModel.ExpenseViewModel
import com.fenrevik.customer.hugoPayFull.api.ApiListExpense
import com.fenrevik.customer.hugoPayFull.ui.expense.viewModel.ExpenseViewModel as PayFullExpenseViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpenseViewModelDefinition:
    Function2<Scope, DefinitionParameters, ExpenseViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ExpenseViewModel {
        return ExpenseViewModel(
            apiHugoPay = scope.get()
        )
    }
}

/**
 * The arguments are positional, so their order must match the constructor: the expense API first,
 * then the user manager.
 */
internal object PayFullExpenseViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullExpenseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullExpenseViewModel {
        return PayFullExpenseViewModel(
            scope.get<ApiListExpense>(),
            scope.get<HugoUserManager>()
        )
    }
}
