package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.api.ApiListExpense
import com.fenrevik.customer.hugoPayFull.ui.expense.viewModel.ExpenseViewModel
import com.fenrevik.customer.managers.HugoUserManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the expense API straight from the scope instead of through a repository. Caller
 * parameters are unused.
 */
internal object ExpenseViewModelDefinition : Function2<Scope, DefinitionParameters, ExpenseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExpenseViewModel {
        return ExpenseViewModel(
            scope.get<ApiListExpense>(),
            scope.get<HugoUserManager>()
        )
    }
}
