/*
 * Creates the visa form view model entirely from the Koin scope and ignores the passed parameters.
 * Each of its four dependencies, the arguments included, must already be registered.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.visa.ui.BenefitVisaFormViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BenefitVisaFormViewModelDefinition: Function2<Scope, DefinitionParameters, BenefitVisaFormViewModel> {
    override  fun invoke(scope: Scope, it: DefinitionParameters): BenefitVisaFormViewModel {
        // Each get infers its requested type from the matching constructor parameter.
        return BenefitVisaFormViewModel(
            args = scope.get(),
            resourceManager = scope.get(),
            hugoUserManager = scope.get(),
            primeRepository = scope.get()
        )
    }
}
