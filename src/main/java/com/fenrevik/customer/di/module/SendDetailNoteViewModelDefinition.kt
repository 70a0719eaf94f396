/*
 * Koin definition that builds a SendDetailNoteViewModel from a dependency held in the given scope
 * and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.sendMoney.SendDetailNoteViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SendDetailNoteViewModelDefinition : Function2<Scope, DefinitionParameters, SendDetailNoteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendDetailNoteViewModel {
        // The type fetched is inferred from the constructor's single parameter.
        return SendDetailNoteViewModel(scope.get())
    }
}
