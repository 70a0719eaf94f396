package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.temporalPin.viewModel.TemporalPinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TemporalPinViewModelDefinition:
    Function2<Scope, DefinitionParameters, TemporalPinViewModel> {
    /**
     * Parameters are unused. The single dependency, apiHugoPay, is resolved by type from the
     * scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): TemporalPinViewModel {
        return TemporalPinViewModel(
            apiHugoPay = scope.get()
        )
    }
}
