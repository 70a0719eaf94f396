/*
 * Koin definition that builds a CommunicationViewModel from a dependency held in the given scope
 * and ignores any definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.home.CommunicationViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CommunicationViewModelDefinition : Function2<Scope, DefinitionParameters, CommunicationViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommunicationViewModel {
        // Koin infers the type to look up from the constructor's single parameter.
        return CommunicationViewModel(scope.get())
    }
}
