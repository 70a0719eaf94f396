/*
 * Feeds SuccessViewModelDefinition's factory. Every resolution builds a new SuccessViewModel from
 * the SuccessFragmentArgs passed as parameter 0, with nothing taken from the scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessViewModelFactory : (Scope, DefinitionParameters) -> SuccessViewModel {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessViewModel =
      SuccessViewModel(
        parameters.elementAt(0, SuccessFragmentArgs::class)
      )
}
