/*
 * Builds NotificationRepository from two objects resolved from the same Koin scope.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.hugoPayFull.api.ApiListNotificationHugoPay
import com.fenrevik.customer.hugoPayFull.repository.NotificationRepository
import com.fenrevik.customer.managers.HugoUserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolution fails if ApiListNotificationHugoPay or HugoUserManager has no definition in the
 * scope, so both must be registered where this definition is used.
 */
val NotificationRepositoryDefinition : (Scope, DefinitionParameters) -> NotificationRepository = {
        scope: Scope, _: DefinitionParameters ->
    NotificationRepository(scope.get<ApiListNotificationHugoPay>(), scope.get<HugoUserManager>())
}
