/*
 * Supplies PayFullCashbackRepository by resolving its single constructor dependency from the Koin
 * scope; the definition parameters go unused.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.cashback.repository.PayFullCashbackRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayFullCashbackRepositoryDefinition : (Scope, DefinitionParameters) -> PayFullCashbackRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullCashbackRepository {
        // The type that get resolves is inferred from the constructor's parameter, and Koin throws
        // when nothing is registered for it.
        return PayFullCashbackRepository(scope.get())
    }
}
