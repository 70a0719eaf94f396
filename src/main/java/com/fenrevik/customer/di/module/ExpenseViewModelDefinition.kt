package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.expense.viewModel.ExpenseViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExpenseViewModelDefinition:
    Function2<Scope, DefinitionParameters, ExpenseViewModel> {
    /**
     * The params are never read. apiHugoPay comes from the scope by type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ExpenseViewModel {
        return ExpenseViewModel(
            apiHugoPay = scope.get()
        )
    }
}
