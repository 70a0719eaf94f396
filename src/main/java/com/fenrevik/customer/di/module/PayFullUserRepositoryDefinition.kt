/*
 * Supplies PayFullUserRepository, resolving its single constructor argument from the scope and
 * ignoring injection parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullUserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayFullUserRepositoryDefinition : (Scope, DefinitionParameters) -> PayFullUserRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullUserRepository {
        // The requested type is inferred from the constructor, and Koin throws if nothing is
        // registered for that type.
        return PayFullUserRepository(
            scope.get(),
        )
    }
}
