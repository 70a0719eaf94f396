package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.api.ApiListPinHugoPay
import com.fenrevik.customer.hugoPayFull.ui.createPin.viewModel.PinHugoPayViewModel
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the PIN API and the user manager from the scope; injection parameters are never read.
 */
internal object PinHugoPayViewModelDefinition : Function2<Scope, DefinitionParameters, PinHugoPayViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PinHugoPayViewModel {
        return PinHugoPayViewModel(
            service = scope.get<ApiListPinHugoPay>(),
            userSession = scope.get<HugoUserManager>()
        )
    }
}
