/*
 * Defines how Koin creates the two temporary-PIN view models. The first is built from apiHugoPay
 * alone. The aliased second needs a temporary-PIN API, a forgot-PIN API and a HugoUserManager, all
 * of them resolved from the scope in the order the constructor declares.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.temporalPin.viewModel.TemporalPinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.fenrevik.customer.hugoPayFull.api.ApiListForgotPin
import com.fenrevik.customer.hugoPayFull.api.ApiListTemporalPin
import com.fenrevik.customer.hugoPayFull.ui.temporalPin.viewModel.TemporalPinViewModel as PayFullTemporalPinViewModel
import com.fenrevik.customer.managers.HugoUserManager

internal object TemporalPinViewModelDefinition:
    Function2<Scope, DefinitionParameters, TemporalPinViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TemporalPinViewModel {
        return TemporalPinViewModel(
            apiHugoPay = scope.get()
        )
    }
}

/**
 * Two different API interfaces are requested here, so the scope must hold definitions for both
 * ApiListTemporalPin and ApiListForgotPin.
 */
internal object PayFullTemporalPinViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullTemporalPinViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PayFullTemporalPinViewModel {
        return PayFullTemporalPinViewModel(
            scope.get<ApiListTemporalPin>(),
            scope.get<ApiListForgotPin>(),
            scope.get<HugoUserManager>()
        )
    }
}
