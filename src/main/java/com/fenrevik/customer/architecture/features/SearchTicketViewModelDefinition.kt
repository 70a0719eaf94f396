/*
 * Builds a SearchTicketViewModel for Koin from navigation arguments passed when it is requested,
 * together with a ResourceManager and a HugoFunRepository resolved from the requesting scope.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.search.SearchTicketFragmentArgs
import com.fenrevik.customer.architecture.features.hugoFun.search.SearchTicketViewModel
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SearchTicketViewModelDefinition : (Scope, DefinitionParameters) -> SearchTicketViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchTicketViewModel {
        // The SearchTicketFragmentArgs must be the first parameter given when the view model is
        // requested, because it is read by position.
        val (args: SearchTicketFragmentArgs) = parameters
        return SearchTicketViewModel(
            args,
            scope.get<ResourceManager>(),
            scope.get<HugoFunRepository>()
        )
    }
}
