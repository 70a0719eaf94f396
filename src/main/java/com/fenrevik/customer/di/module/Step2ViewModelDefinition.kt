/*
 * Builds a Step2ViewModel for Koin from the RepositoryVerifyCode repository, HugoUserManager and
 * ResourceManager, all resolved in the given scope. It reads no definition parameters, so callers
 * need to pass nothing.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryVerifyCode
import com.fenrevik.customer.signup.views.register.step2.Step2ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object Step2ViewModelDefinition : Function2<Scope, DefinitionParameters, Step2ViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): Step2ViewModel {
        return Step2ViewModel(
            repo = scope.get<RepositoryVerifyCode>(),
            hugoUserManager = scope.get<HugoUserManager>(),
            resourceManager = scope.get<ResourceManager>()
        )
    }
}
