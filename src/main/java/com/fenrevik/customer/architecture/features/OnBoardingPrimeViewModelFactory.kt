/*
 * Builds the onboarding view model from a Koin scope and call-time parameters, matching the
 * (Scope, DefinitionParameters) shape of a definition lambda. The VGSCollect taken from the
 * parameters is passed on to the repository lookup, while the other dependencies resolve from the
 * scope without parameters.
 */
package com.fenrevik.customer.architecture.features

import com.verygoodsecurity.vgscollect.core.VGSCollect
import com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui.OnBoardingPrimeFragmentArgs
import com.fenrevik.customer.architecture.features.hugoPrime.onboarding.ui.OnBoardingPrimeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object OnBoardingPrimeViewModelFactory : (Scope, DefinitionParameters) -> OnBoardingPrimeViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): OnBoardingPrimeViewModel {
        val args: OnBoardingPrimeFragmentArgs = parametersHolder.elementAt(0, OnBoardingPrimeFragmentArgs::class)
        // Index 0 must hold the fragment args and index 1 the collector.
        val vgsCollect: VGSCollect = parametersHolder.elementAt(1, VGSCollect::class)

        return OnBoardingPrimeViewModel(
            args = args,
            resourceManager = scope.get(),
            hugoUserManager = scope.get(),
            vgsRepository = scope.get { parametersOf(vgsCollect) },
            primeRepository = scope.get(),
            userRepository = scope.get()
        )
    }
}
