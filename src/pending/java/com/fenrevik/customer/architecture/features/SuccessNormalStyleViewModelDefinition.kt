package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.success.ui.successNormalStyle.SuccessNormalStyleViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessNormalStyleViewModelDefinition : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(module: Module) {
    // Factory kind with no qualifier. Registering a second unqualified SuccessNormalStyleViewModel
    // definition would clash with this one.
    val definition = BeanDefinition<SuccessNormalStyleViewModel>(
      module.rootScope,
      SuccessNormalStyleViewModel::class,
      null,
      SuccessNormalStyleViewModelFactory as (Scope, DefinitionParameters) ->
      SuccessNormalStyleViewModel,
      Kind.Factory,
      emptyList(),
      module.makeOptions(false)
    )
    module.definitions.addDefinition(definition)

    // Marks it as a ViewModel so viewModel-based injection accepts the definition.
    definition.setIsViewModel()
  }
}
