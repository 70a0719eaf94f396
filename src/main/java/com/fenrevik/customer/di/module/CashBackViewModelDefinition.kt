/*
 * Builds the two cash-back view models for Koin. Each object is a definition function that Koin
 * calls with the current scope and the caller's parameters, and each takes its constructor
 * arguments from that scope rather than from the parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.cashback.viewModel.CashBackViewModel
import com.fenrevik.customer.hugoPayFull.api.ApiListCashBack
import com.fenrevik.customer.hugoPayFull.ui.cashback.viewModel.CashBackViewModel as PayFullCashBackViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CashBackViewModelDefinition:
    Function2<Scope, DefinitionParameters, CashBackViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CashBackViewModel {
        return CashBackViewModel(
            apiHugoPay = scope.get()
        )
    }
}

/**
 * Dependencies here are looked up by explicit type, so the scope must be able to provide an
 * ApiListCashBack and a HugoUserManager, or Koin cannot create the view model.
 */
internal object PayFullCashBackViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullCashBackViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullCashBackViewModel {
        return PayFullCashBackViewModel(
            scope.get<ApiListCashBack>(),
            scope.get<HugoUserManager>()
        )
    }
}
