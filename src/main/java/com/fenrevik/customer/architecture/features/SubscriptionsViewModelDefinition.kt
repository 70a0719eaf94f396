/*
 * Creates the subscriptions view model from three services resolved in the Koin scope. Passed
 * parameters are not read.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPrime.subscriptions.ui.SubscriptionsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubscriptionsViewModelDefinition: Function2<Scope, DefinitionParameters, SubscriptionsViewModel> {
    override  fun invoke(scope: Scope, it: DefinitionParameters): SubscriptionsViewModel {
        // Each requested type is inferred from the named constructor argument.
        return SubscriptionsViewModel(
            resourceManager = scope.get(),
            hugoUserManager = scope.get(),
            primeRepository = scope.get()
        )
    }
}
