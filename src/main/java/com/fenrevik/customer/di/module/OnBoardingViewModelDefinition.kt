/*
 * Koin definition for the onboarding view model. It resolves resourceManager from the scope, with
 * the type inferred from the named constructor parameter.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.signup.views.onboarding.OnBoardingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnBoardingViewModelDefinition:
    Function2<Scope, DefinitionParameters, OnBoardingViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): OnBoardingViewModel {
        return OnBoardingViewModel(
            resourceManager = scope.get()
        )
    }
}
