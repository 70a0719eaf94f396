package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedTicketViewModelDefinition : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(module: Module) {
    // No qualifier and Kind.Factory: each request builds a new view model through the factory. The
    // cast cannot fail because the factory object already has this function type.
    val definition = BeanDefinition<SharedTicketViewModel>(
      module.rootScope,
      SharedTicketViewModel::class,
      null,
      SharedTicketViewModelFactory as (Scope, DefinitionParameters) ->
      SharedTicketViewModel,
      Kind.Factory,
      emptyList(),
      module.makeOptions(false)
    )
    module.definitions.addDefinition(definition)

    // Flags the definition as a ViewModel so Koin's viewModel lookups will resolve it.
    definition.setIsViewModel()
  }
}
