package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.success.ui.SuccessViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessViewModelDefinition : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(module: Module) {
    // Unqualified factory definition. Each request yields a new SuccessViewModel built by
    // SuccessViewModelFactory.
    val definition = BeanDefinition<SuccessViewModel>(
      module.rootScope,
      SuccessViewModel::class,
      null,
      SuccessViewModelFactory as (Scope, DefinitionParameters) ->
      SuccessViewModel,
      Kind.Factory,
      emptyList(),
      module.makeOptions(false)
    )
    module.definitions.addDefinition(definition)

    // Flags the definition as a ViewModel so viewModel lookups can find it.
    definition.setIsViewModel()
  }
}
