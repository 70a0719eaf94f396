/*
 * Builds a HistoryQRViewModel for Koin from navigation arguments passed at injection time, plus
 * two dependencies resolved from the container.
 */
package com.fenrevik.customer.architecture.features

/**
 * HistoryQRFragmentArgs must be parameter 0, while HugoUserManager and HugoFunRepository are
 * looked up without a qualifier in the calling scope.
 */
val historyQRViewModelDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel> =
        { scope, parameters ->
            com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRViewModel(
                parameters.elementAt(0, com.fenrevik.customer.architecture.features.hugoFun.historyQR.ui.HistoryQRFragmentArgs::class),
                scope.get(com.fenrevik.customer.managers.HugoUserManager::class, null, null),
                scope.get(com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository::class, null, null)
            )
        }
