/*
 * Builds a TicketEpoxyController around an EventListener supplied as the first definition
 * parameter. There are no scope lookups, so the caller alone decides which listener the controller
 * gets.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoFun.ticket.epoxy.TicketEpoxyController
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TicketEpoxyControllerFactory : (Scope, DefinitionParameters) -> TicketEpoxyController {
  override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TicketEpoxyController =
      TicketEpoxyController(
        parameters.elementAt(0, EventListener::class)
      )
}
