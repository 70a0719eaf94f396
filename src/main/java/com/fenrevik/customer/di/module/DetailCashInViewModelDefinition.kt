/*
 * Builds a DetailCashInViewModel for Koin from the PayFullTransactionsRepository resolved in the
 * given scope. The definition parameters are accepted only to match the definition shape and are
 * never read.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.home.cashIn.viewModel.DetailCashInViewModel
import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DetailCashInViewModelDefinition : Function2<Scope, DefinitionParameters, DetailCashInViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): DetailCashInViewModel {
        return DetailCashInViewModel(
            transactionsRepository = scope.get<PayFullTransactionsRepository>()
        )
    }
}
