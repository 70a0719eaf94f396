/*
 * Builds a PayFullCashbackViewModel for Koin from the same two scope dependencies as the cashback
 * transactions factory: the cashback repository, then the user manager.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.cashback.repository.PayFullCashbackRepository
import com.fenrevik.customer.hugoPayFull.ui.cashback.ui.presentation.PayFullCashbackViewModel
import com.fenrevik.customer.managers.HugoUserManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayFullCashbackViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullCashbackViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullCashbackViewModel {
        // No definition parameters are read.
        return PayFullCashbackViewModel(
            scope.get<PayFullCashbackRepository>(),
            scope.get<HugoUserManager>()
        )
    }
}
