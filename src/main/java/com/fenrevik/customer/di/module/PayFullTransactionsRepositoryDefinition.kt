/*
 * Creates PayFullTransactionsRepository with its one dependency looked up in the Koin scope;
 * definition parameters are ignored.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.home.repositories.PayFullTransactionsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayFullTransactionsRepositoryDefinition : (Scope, DefinitionParameters) -> PayFullTransactionsRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullTransactionsRepository {
        // Which definition get returns is set by the constructor's parameter type, so both must
        // stay in step when either changes.
        return PayFullTransactionsRepository(
            scope.get(),
        )
    }
}
