/*
 * Creates a Step1ViewModel for Koin from the scope's RepositoryLogin and ResourceManager;
 * definition parameters are ignored.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryLogin
import com.fenrevik.customer.signup.views.register.step1.Step1ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object Step1ViewModelDefinition : Function2<Scope, DefinitionParameters, Step1ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Step1ViewModel {
        // Unlike the checkout definitions, ResourceManager comes second here, matching this
        // constructor's order.
        return Step1ViewModel(
                scope.get<RepositoryLogin>(),
                scope.get<ResourceManager>())
    }
}
