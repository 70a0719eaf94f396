/*
 * Builds SecuritySettingsRepository from two objects resolved from the same Koin scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.api.PayFullSecurityApi
import com.fenrevik.customer.hugoPayFull.repository.SecuritySettingsRepository
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolution throws if PayFullSecurityApi or HugoUserManager is not defined in this scope, so both
 * must be registered alongside this definition.
 */
val SecuritySettingsRepositoryDefinition: (Scope, DefinitionParameters) -> SecuritySettingsRepository = {
        scope: Scope, _: DefinitionParameters ->
        SecuritySettingsRepository(scope.get<PayFullSecurityApi>(), scope.get<HugoUserManager>())
}
