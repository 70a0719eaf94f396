/*
 * Builds a SharedTicketViewModel for Koin. SharedTicketViewModelDefinition registers this object
 * as an unqualified view model factory, so each resolution runs invoke once. It takes the fragment
 * args from the caller and resolves three dependencies from the scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.sharedTicket.ui.SharedTicketViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SharedTicketViewModelFactory : (Scope, DefinitionParameters) -> SharedTicketViewModel {
  /**
   * The caller must pass SharedTicketFragmentArgs first, and only index 0 is read.
   */
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): SharedTicketViewModel =
      SharedTicketViewModel(
        parameters.elementAt(0, SharedTicketFragmentArgs::class),
        scope.get<HugoFunRepository>(),
        scope.get<HugoUserManager>(),
        scope.get<ResourceManager>()
      )
}
