/*
 * Builds a PayFullActivateCardViewModel for Koin by resolving the physical card repository and the
 * user manager from the scope. The definition parameters are ignored.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.physicalcard.repository.PayFullPhysicalCardRepository
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.views.activatecard.PayFullActivateCardViewModel
import com.fenrevik.customer.managers.HugoUserManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PayFullActivateCardViewModelDefinition : Function2<Scope, DefinitionParameters, PayFullActivateCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullActivateCardViewModel {
        // Each call constructs a fresh view model, and the repository comes before the user
        // manager.
        return PayFullActivateCardViewModel(
            scope.get<PayFullPhysicalCardRepository>(),
            scope.get<HugoUserManager>()
        )
    }
}
