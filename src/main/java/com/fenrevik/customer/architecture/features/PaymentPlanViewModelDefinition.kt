/*
 * Creates the payment plan view model by combining a properties model passed by the caller with
 * services taken from the Koin scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.data.PaymentPlanPropertiesModel
import com.fenrevik.customer.architecture.features.hugoPrime.paymentplan.ui.PaymentPlanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentPlanViewModelDefinition: Function2<Scope, DefinitionParameters, PaymentPlanViewModel> {
    override  fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentPlanViewModel {
        // The properties model must be parameter 0. The manager and repository are resolved by the
        // types of their constructor parameters, so both must be registered in the scope.
        return PaymentPlanViewModel(
            args = parameters.elementAt(0, PaymentPlanPropertiesModel::class),
            resourceManager = scope.get(),
            hugoUserManager = scope.get(),
            primeRepository = scope.get()
        )
    }
}
