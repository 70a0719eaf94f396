/*
 * Creates a new SuccessNormalStyleViewModel each time the unqualified factory from
 * SuccessNormalStyleViewModelDefinition is resolved. It pairs the SuccessNormalStyleFragmentArgs
 * passed at index 0 with a SuccessRepository and a ResourceManager taken from the scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.data.repositories.success.SuccessRepository
import com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleFragmentArgs
import com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing this function type lets the definition pass the object straight to module.factory
 * as its definition lambda.
 */
internal object SuccessNormalStyleViewModelFactory : (Scope, DefinitionParameters) ->
    SuccessNormalStyleViewModel {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessNormalStyleViewModel =
      SuccessNormalStyleViewModel(
        parameters.elementAt(0, SuccessNormalStyleFragmentArgs::class),
        scope.get<SuccessRepository>(),
        scope.get<ResourceManager>()
      )
}
