/*
 * Binds VisaPrimeRepository to VisaPrimeRepositoryImp, filling its two constructor arguments from
 * the Koin scope; the definition parameters go unused.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.hugoPrime.VisaPrimeRepository
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.VisaPrimeRepositoryImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object VisaPrimeRepositoryDefinition : (Scope, DefinitionParameters) -> VisaPrimeRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VisaPrimeRepository {
        // Both gets infer their types from the constructor's parameters, and either one throws if
        // its type has no registered definition.
        return VisaPrimeRepositoryImp(
            scope.get(),
            scope.get(),
        )
    }
}
