/*
 * Builds a HomeFunViewModel from fragment arguments supplied by the caller, plus three
 * dependencies resolved from the Koin container.
 */
package com.fenrevik.customer.architecture.features

/**
 * HomeFunFragmentArgs must be parameter 0, and ResourceManager, HugoUserManager and
 * HugoFunRepository are fetched without a qualifier, in the order the constructor takes them.
 */
val homeFunViewModelDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel> =
        { scope, parameters ->
            com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunViewModel(
                parameters.elementAt(0, com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui.HomeFunFragmentArgs::class),
                scope.get(com.fenrevik.customer.architecture.presentation.utils.ResourceManager::class, null, null),
                scope.get(com.fenrevik.customer.managers.HugoUserManager::class, null, null),
                scope.get(com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository::class, null, null)
            )
        }
