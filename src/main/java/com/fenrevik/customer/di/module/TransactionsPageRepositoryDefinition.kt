/*
 * Provides TransactionsPageRepository, taking its single dependency from the scope and leaving the
 * parameters unused.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.transactions.repositories.TransactionsPageRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TransactionsPageRepositoryDefinition : (Scope, DefinitionParameters) -> TransactionsPageRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TransactionsPageRepository {
        // The constructor's parameter type decides which definition get fetches, and Koin throws
        // when that type is unregistered.
        return TransactionsPageRepository(
            scope.get(),
        )
    }
}
