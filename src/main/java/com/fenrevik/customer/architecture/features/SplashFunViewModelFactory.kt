/*
 * Supplies SplashFunViewModel instances to the factory registered by SplashFunViewModelDefinition,
 * passing only the SplashFunFragmentArgs given as the first parameter. The scope is not used.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui.SplashFunFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui.SplashFunViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashFunViewModelFactory : (Scope, DefinitionParameters) -> SplashFunViewModel {
  /**
   * With no scope lookups, the only way this call fails is a missing or mistyped parameter at
   * index 0.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SplashFunViewModel =
      SplashFunViewModel(
        parameters.elementAt(0, SplashFunFragmentArgs::class)
      )
}
