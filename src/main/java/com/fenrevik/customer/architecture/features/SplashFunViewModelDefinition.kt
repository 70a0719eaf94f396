package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui.SplashFunViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashFunViewModelDefinition : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(module: Module) {
    // Factory kind in the root scope with no qualifier. Every resolution calls
    // SplashFunViewModelFactory anew, so no instance is shared.
    // Koin 3 keeps the definitions list internal: the public factory DSL registers the same
    // unqualified factory definition.
    val definition = module.factory(
      definition = SplashFunViewModelFactory as (Scope, DefinitionParameters) -> SplashFunViewModel
    )

    // This flag lets Koin's viewModel lookups resolve this definition.
    definition.setIsViewModel()
  }
}
