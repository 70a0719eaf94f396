package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessNormalStyleViewModelDefinition : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(module: Module) {
    // Factory kind with no qualifier. Registering a second unqualified SuccessNormalStyleViewModel
    // definition would clash with this one.
    // Koin 3 keeps the definitions list internal: the public factory DSL registers the same
    // unqualified factory definition.
    val definition = module.factory(
      definition = SuccessNormalStyleViewModelFactory as (Scope, DefinitionParameters) -> SuccessNormalStyleViewModel
    )

    // Marks it as a ViewModel so viewModel-based injection accepts the definition.
    definition.setIsViewModel()
  }
}
