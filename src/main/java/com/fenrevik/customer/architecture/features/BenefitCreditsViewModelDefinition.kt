/*
 * Creates the benefit credits view model from fragment arguments supplied when it is resolved.
 * Nothing is looked up in the scope, so the view model depends only on those arguments.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.ui.BenefitCreditsFragmentArgs
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.credit.ui.BenefitCreditsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BenefitCreditsViewModelDefinition: Function2<Scope, DefinitionParameters, BenefitCreditsViewModel> {
    override  fun invoke(scope: Scope, parameters: DefinitionParameters): BenefitCreditsViewModel {
        // The fragment arguments must be passed as parameter 0.
        return BenefitCreditsViewModel(
            args = parameters.elementAt(0, BenefitCreditsFragmentArgs::class)
        )
    }
}
