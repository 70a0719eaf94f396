/*
 * Builds RequestsPageRepository from two dependencies that are both resolved from the Koin scope;
 * no injection parameters are read.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.transactions.repositories.RequestsPageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestsPageRepositoryDefinition : (Scope, DefinitionParameters) -> RequestsPageRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestsPageRepository {
        // Each get infers its type from the constructor parameter in the same position, so if both
        // parameters share a type, both receive that one definition.
        return RequestsPageRepository(
            scope.get(),
            scope.get()
        )
    }
}
