/*
 * Provides PayFullManageAccountRepository, taking its only dependency from the scope; no injection
 * parameters are read.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.account.repository.PayFullManageAccountRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayFullManageAccountRepositoryDefinition : (Scope, DefinitionParameters) -> PayFullManageAccountRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullManageAccountRepository {
        // The argument's type comes from the constructor's parameter type, and resolution fails
        // unless a matching definition is registered.
        return PayFullManageAccountRepository(scope.get())
    }
}
