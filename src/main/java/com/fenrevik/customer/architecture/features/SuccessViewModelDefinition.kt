package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessViewModelDefinition : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(module: Module) {
    // Unqualified factory definition. Each request yields a new SuccessViewModel built by
    // SuccessViewModelFactory.
    // Koin 3 keeps the definitions list internal: the public factory DSL registers the same
    // unqualified factory definition.
    val definition = module.factory(
      definition = SuccessViewModelFactory as (Scope, DefinitionParameters) -> SuccessViewModel
    )

    // Flags the definition as a ViewModel so viewModel lookups can find it.
    definition.setIsViewModel()
  }
}
