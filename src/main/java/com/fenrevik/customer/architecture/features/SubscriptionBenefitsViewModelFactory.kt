/*
 * Builds the subscription benefits view model from a Koin scope and call-time parameters, matching
 * the (Scope, DefinitionParameters) shape of a definition lambda. Only the fragment args come from
 * the parameters, at position 0, and the other three dependencies are resolved from the scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui.SubscriptionBenefitsFragmentArgs
import com.fenrevik.customer.architecture.features.hugoPrime.benefits.benefit.ui.SubscriptionBenefitsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SubscriptionBenefitsViewModelFactory : (Scope, DefinitionParameters) -> SubscriptionBenefitsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): SubscriptionBenefitsViewModel {
        val args: SubscriptionBenefitsFragmentArgs = parametersHolder.elementAt(0, SubscriptionBenefitsFragmentArgs::class)

        return SubscriptionBenefitsViewModel(
            args = args,
            resourceManager = scope.get(),
            primeRepository = scope.get(),
            hugoUserManager = scope.get()
        )
    }
}
