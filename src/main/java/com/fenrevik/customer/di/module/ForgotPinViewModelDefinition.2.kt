package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.api.ApiListForgotPin
import com.fenrevik.customer.hugoPayFull.ui.forgotPin.viewModel.ForgotPinViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the forgot PIN API and the user manager from the scope; injection parameters are never
 * read.
 */
internal object ForgotPinViewModelDefinition : Function2<Scope, DefinitionParameters, ForgotPinViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ForgotPinViewModel {
        return ForgotPinViewModel(
            forgotPinService = scope.get<ApiListForgotPin>(),
            userSession = scope.get<HugoUserManager>()
        )
    }
}
