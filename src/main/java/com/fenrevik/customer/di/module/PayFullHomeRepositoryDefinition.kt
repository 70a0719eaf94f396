/*
 * Creates PayFullHomeRepository, taking its one constructor argument from the Koin scope and
 * ignoring any parameters passed at injection.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullHomeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayFullHomeRepositoryDefinition : (Scope, DefinitionParameters) -> PayFullHomeRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullHomeRepository {
        // get's type is inferred from the constructor signature, so changing that parameter's type
        // changes which definition must exist.
        return PayFullHomeRepository(
            scope.get(),
        )
    }
}
