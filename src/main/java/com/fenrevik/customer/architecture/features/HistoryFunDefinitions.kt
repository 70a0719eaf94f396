package com.fenrevik.customer.architecture.features

/**
 * The history list's view model: repository, user manager and resources resolved unqualified from
 * the scope (historyFunModuleConfig registers it).
 */
val historyViewModelDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel> =
        { scope, _ ->
            com.fenrevik.customer.architecture.features.hugoFun.history.ui.HistoryViewModel(
                scope.get(com.fenrevik.customer.architecture.presentation.utils.ResourceManager::class, null, null),
                scope.get(com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository::class, null, null),
                scope.get(com.fenrevik.customer.managers.HugoUserManager::class, null, null)
            )
        }

/**
 * The caller must pass an EventListener as parameter 0.
 */
val historyEpoxyControllerDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController> =
        { _, parameters ->
            com.fenrevik.customer.architecture.features.hugoFun.history.epoxy.HistoryEpoxyController(
                parameters.elementAt(0, com.fenrevik.customer.architecture.presentation.base.list.viewmodel.EventListener::class)
            )
        }

/**
 * The fragment args must be passed as parameter 0.
 */
val historyDetailViewModelDefinition:
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel> =
        { scope, parameters ->
            com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailViewModel(
                parameters.elementAt(0, com.fenrevik.customer.architecture.features.hugoFun.detailHistory.ui.HistoryDetailFragmentArgs::class),
                scope.get(com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository::class, null, null),
                scope.get(com.fenrevik.customer.managers.HugoUserManager::class, null, null),
                scope.get(com.fenrevik.customer.architecture.presentation.utils.ResourceManager::class, null, null)
            )
        }
