/*
 * Creates a LoginViewModel from the scope's login repository and resource manager whenever Koin
 * calls this factory. The definition parameters are never read.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryLogin
import com.fenrevik.customer.signup.views.login.LoginViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel {
        // Both dependencies must be registered in the scope, or resolution fails.
        return LoginViewModel(
            scope.get<RepositoryLogin>(),
            scope.get<ResourceManager>()
        )
    }
}
