/*
 * Tells Koin how to build the HomeHostViewModel from a Bundle given at injection time and five
 * dependencies resolved from the container.
 */
package com.fenrevik.customer.architecture.features

/**
 * The caller must pass an android.os.Bundle as parameter 0, and HugoUserManager, ResourceManager,
 * DefaultAddress, OrderRepository and UserRepository are each resolved from the scope without a
 * qualifier, so each must be registered that way.
 */
val homeHostViewModelDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.home.HomeHostViewModel> =
        { scope, parameters ->
            com.fenrevik.customer.architecture.features.home.HomeHostViewModel(
                parameters.elementAt(0, android.os.Bundle::class),
                scope.get(com.fenrevik.customer.managers.HugoUserManager::class, null, null),
                scope.get(com.fenrevik.customer.architecture.presentation.utils.ResourceManager::class, null, null),
                scope.get(com.fenrevik.customer.models.DefaultAddress::class, null, null),
                scope.get(com.fenrevik.customer.architecture.data.repositories.order.OrderRepository::class, null, null),
                scope.get(com.fenrevik.customer.architecture.data.repositories.user.UserRepository::class, null, null)
            )
        }
