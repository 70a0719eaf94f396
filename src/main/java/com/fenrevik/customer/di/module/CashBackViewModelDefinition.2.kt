package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.api.ApiListCashBack
import com.fenrevik.customer.hugoPayFull.ui.cashback.viewModel.CashBackViewModel
import com.fenrevik.customer.managers.HugoUserManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Same shape as the expense definition: ApiListCashBack plus the user manager, with definition
 * parameters unused.
 */
internal object CashBackViewModelDefinition : Function2<Scope, DefinitionParameters, CashBackViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CashBackViewModel {
        return CashBackViewModel(
            scope.get<ApiListCashBack>(),
            scope.get<HugoUserManager>()
        )
    }
}
