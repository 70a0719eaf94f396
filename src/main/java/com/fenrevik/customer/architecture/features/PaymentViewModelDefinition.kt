/*
 * Creates the payment view model from three services resolved in the Koin scope. The parameters
 * argument is unused, so any values a caller passes are ignored.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.PaymentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentViewModelDefinition: Function2<Scope, DefinitionParameters, PaymentViewModel> {
    override  fun invoke(scope: Scope, it: DefinitionParameters): PaymentViewModel {
        return PaymentViewModel(
            resourceManager = scope.get(),
            hugoUserManager = scope.get(),
            vgsRepository = scope.get()
        )
    }
}
