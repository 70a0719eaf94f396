/*
 * Koin definition that builds the HugoPayRepository by wrapping the HugoPayService resolved from
 * the same scope in a HugoPayRepositoryImp.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayRepository
import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayRepositoryImp
import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HugoPayRepositoryDefinition : Function2<Scope, DefinitionParameters, HugoPayRepository> {
    override fun invoke(scope: Scope, params: DefinitionParameters): HugoPayRepository {
        // This lookup throws if the scope has no definition for HugoPayService, so that type must
        // be registered as well.
        return HugoPayRepositoryImp(scope.get<HugoPayService>())
    }
}
