package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.cashback.viewModel.CashBackViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CashBackViewModelDefinition:
    Function2<Scope, DefinitionParameters, CashBackViewModel> {
    /**
     * Ignores params and resolves its one dependency, apiHugoPay, from the scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): CashBackViewModel {
        return CashBackViewModel(
            apiHugoPay = scope.get()
        )
    }
}
