package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.api.ApiListForgotPin
import com.fenrevik.customer.hugoPayFull.api.ApiListTemporalPin
import com.fenrevik.customer.hugoPayFull.ui.temporalPin.viewModel.TemporalPinViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Needs both the temporal PIN and forgot PIN APIs plus the user manager; injection parameters are
 * never read.
 */
internal object TemporalPinViewModelDefinition : Function2<Scope, DefinitionParameters, TemporalPinViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): TemporalPinViewModel {
        return TemporalPinViewModel(
            temporalPinService = scope.get<ApiListTemporalPin>(),
            forgotPinService = scope.get<ApiListForgotPin>(),
            userSession = scope.get<HugoUserManager>()
        )
    }
}
