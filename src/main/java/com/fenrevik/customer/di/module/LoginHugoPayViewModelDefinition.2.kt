package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPayFull.ui.login.viewModel.LoginHugoPayViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the PIN API and the user manager from the scope; injection parameters are never read.
 */
internal object LoginHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, LoginHugoPayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): LoginHugoPayViewModel {
        return LoginHugoPayViewModel(
            service = scope.get<ApiListPinHugoPay>(),
            userSession = scope.get<HugoUserManager>()
        )
    }
}
