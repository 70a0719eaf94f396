/*
 * Koin definition that builds a QrDetailNoteViewModel from a dependency held in the given scope
 * and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.qrPay.viewModels.QrDetailNoteViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object QrDetailNoteViewModelDefinition : Function2<Scope, DefinitionParameters, QrDetailNoteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QrDetailNoteViewModel {
        // The type fetched is inferred from the constructor's single parameter.
        return QrDetailNoteViewModel(scope.get())
    }
}
