/*
 * Registers the two forgot-PIN view models as Koin definition functions. The first needs only
 * apiHugoPay, which the scope supplies by inferred type. The second is built from an
 * ApiListForgotPin and a HugoUserManager, both resolved from the same scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.forgotPin.viewModel.ForgotPinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.fenrevik.customer.hugoPayFull.api.ApiListForgotPin
import com.fenrevik.customer.hugoPayFull.ui.forgotPin.viewModel.ForgotPinViewModel as PayFullForgotPinViewModel
import com.fenrevik.customer.managers.HugoUserManager

internal object ForgotPinViewModelDefinition:
    Function2<Scope, DefinitionParameters, ForgotPinViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ForgotPinViewModel {
        return ForgotPinViewModel(
            apiHugoPay = scope.get()
        )
    }
}

/**
 * The constructor arguments are passed by position, in the order ApiListForgotPin then
 * HugoUserManager.
 */
internal object PayFullForgotPinViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullForgotPinViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PayFullForgotPinViewModel {
        return PayFullForgotPinViewModel(
            scope.get<ApiListForgotPin>(),
            scope.get<HugoUserManager>()
        )
    }
}
