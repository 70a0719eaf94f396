/*
 * Koin definition that builds a RequestsPageViewModel from a dependency held in the given scope
 * and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels.RequestsPageViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestsPageViewModelDefinition : Function2<Scope, DefinitionParameters, RequestsPageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestsPageViewModel {
        // The type fetched is inferred from the constructor's single parameter.
        return RequestsPageViewModel(scope.get())
    }
}
