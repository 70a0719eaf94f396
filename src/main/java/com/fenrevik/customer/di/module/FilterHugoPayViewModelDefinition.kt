/*
 * Koin definition for the transaction filter view model. It builds the view model from the
 * apiHugoPay instance that the scope provides for the inferred constructor type.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPay.ui.transactions.viewModel.FilterHugoPayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FilterHugoPayViewModelDefinition:
    Function2<Scope, DefinitionParameters, FilterHugoPayViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FilterHugoPayViewModel {
        return FilterHugoPayViewModel(
            apiHugoPay = scope.get()
        )
    }
}
