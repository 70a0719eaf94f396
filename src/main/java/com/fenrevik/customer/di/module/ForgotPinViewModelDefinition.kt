package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.forgotPin.viewModel.ForgotPinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPinViewModelDefinition:
    Function2<Scope, DefinitionParameters, ForgotPinViewModel> {
    /**
     * Ignores params. apiHugoPay must be registered in the scope by type.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): ForgotPinViewModel {
        return ForgotPinViewModel(
            apiHugoPay = scope.get()
        )
    }
}
