/*
 * Assembles the SplashViewModel for Koin from six dependencies resolved from the scope: the user
 * and order managers, a ResourceManager, and the user, order and HugoFun repositories.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.data.repositories.order.OrderRepository
import com.fenrevik.customer.architecture.data.repositories.user.UserRepository
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.splash.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Splash view model definition
 */
internal object SplashViewModelDefinition : Function2<Scope, DefinitionParameters, SplashViewModel> {
    /**
     * Lookups run in argument order, and the first unregistered type makes Koin throw so no
     * SplashViewModel is built, so all six must be declared in loaded modules.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SplashViewModel = SplashViewModel(
        scope.get<HugoUserManager>(),
        scope.get<HugoOrderManager>(),
        scope.get<ResourceManager>(),
        scope.get<UserRepository>(),
        scope.get<OrderRepository>(),
        scope.get<HugoFunRepository>(),
    )

}
