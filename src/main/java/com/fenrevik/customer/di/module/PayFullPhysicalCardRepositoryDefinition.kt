/*
 * Provides PayFullPhysicalCardRepository, taking its single dependency from the Koin scope; the
 * parameters go unused.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.ui.physicalcard.repository.PayFullPhysicalCardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PayFullPhysicalCardRepositoryDefinition : (Scope, DefinitionParameters) -> PayFullPhysicalCardRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullPhysicalCardRepository {
        // Koin infers the requested type from the constructor, and the call throws when that type
        // has no registered definition.
        return PayFullPhysicalCardRepository(scope.get())
    }
}
