/*
 * Creates the visa subscription success view model with only the user manager from the Koin scope.
 * Passed parameters are ignored.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.SuccessVisaSubscriptionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessVisaSubscriptionViewModelDefinition: Function2<Scope, DefinitionParameters, SuccessVisaSubscriptionViewModel> {
    override  fun invoke(scope: Scope, it: DefinitionParameters): SuccessVisaSubscriptionViewModel {
        return SuccessVisaSubscriptionViewModel(
            hugoUserManager = scope.get()
        )
    }
}
