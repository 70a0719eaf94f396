/*
 * A Koin factory for PayFullCashbackTransactionsViewModel that resolves the cashback repository
 * and the user manager from the scope and passes them, in that order, to the constructor.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.cashback.repository.PayFullCashbackRepository
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackTransactionsViewModel
import com.fenrevik.customer.managers.HugoUserManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayFullCashbackTransactionsViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullCashbackTransactionsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullCashbackTransactionsViewModel {
        // The definition parameters are unused, so nothing has to be supplied when requesting this
        // view model.
        return PayFullCashbackTransactionsViewModel(
            scope.get<PayFullCashbackRepository>(),
            scope.get<HugoUserManager>()
        )
    }
}
