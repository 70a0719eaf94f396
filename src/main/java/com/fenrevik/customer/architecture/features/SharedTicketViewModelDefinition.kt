package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedTicketViewModelDefinition : (Module) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(module: Module) {
    // No qualifier and Kind.Factory: each request builds a new view model through the factory. The
    // cast cannot fail because the factory object already has this function type.
    // Koin 3 keeps the definitions list internal: the public factory DSL registers the same
    // unqualified factory definition.
    val definition = module.factory(
      definition = SharedTicketViewModelFactory as (Scope, DefinitionParameters) -> SharedTicketViewModel
    )

    // Flags the definition as a ViewModel so Koin's viewModel lookups will resolve it.
    definition.setIsViewModel()
  }
}
