/*
 * Koin definition that builds a RequestDetailNoteViewModel from a dependency held in the given
 * scope and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.requestMoney.RequestDetailNoteViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestDetailNoteViewModelDefinition : Function2<Scope, DefinitionParameters, RequestDetailNoteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestDetailNoteViewModel {
        // The type fetched is inferred from the constructor's single parameter.
        return RequestDetailNoteViewModel(scope.get())
    }
}
