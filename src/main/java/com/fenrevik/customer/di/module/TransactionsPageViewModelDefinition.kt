/*
 * Koin definition that builds a TransactionsPageViewModel from a dependency held in the given
 * scope and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.transactions.viewModels.TransactionsPageViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TransactionsPageViewModelDefinition : Function2<Scope, DefinitionParameters, TransactionsPageViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransactionsPageViewModel {
        // The type fetched is inferred from the constructor's single parameter.
        return TransactionsPageViewModel(scope.get())
    }
}
