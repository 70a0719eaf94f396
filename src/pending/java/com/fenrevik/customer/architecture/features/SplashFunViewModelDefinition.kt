package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui.SplashFunViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashFunViewModelDefinition : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(module: Module) {
    // Factory kind in the root scope with no qualifier. Every resolution calls
    // SplashFunViewModelFactory anew, so no instance is shared.
    val definition = BeanDefinition<SplashFunViewModel>(
      module.rootScope,
      SplashFunViewModel::class,
      null,
      SplashFunViewModelFactory as (Scope, DefinitionParameters) ->
      SplashFunViewModel,
      Kind.Factory,
      emptyList(),
      module.makeOptions(false)
    )
    module.definitions.addDefinition(definition)

    // This flag lets Koin's viewModel lookups resolve this definition.
    definition.setIsViewModel()
  }
}
