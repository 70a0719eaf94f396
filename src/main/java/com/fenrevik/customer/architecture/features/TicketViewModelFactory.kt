/*
 * Builds a TicketViewModel from the TicketFragmentArgs passed at index 0, plus a ResourceManager,
 * a HugoFunRepository and a HugoUserManager resolved from the scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.ticket.TicketViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TicketViewModelFactory : (Scope, DefinitionParameters) -> TicketViewModel {
  /**
   * Index 0 must hold TicketFragmentArgs. A missing parameter or an unregistered dependency fails
   * the whole call before the constructor runs.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TicketViewModel =
      TicketViewModel(
        parameters.elementAt(0, TicketFragmentArgs::class),
        scope.get<ResourceManager>(),
        scope.get<HugoFunRepository>(),
        scope.get<HugoUserManager>()
      )
}
