/*
 * A Koin factory that builds a PasswordViewModel from the user manager, the password repository
 * and the resource manager found in the scope. It reads none of the definition parameters.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryPassword
import com.fenrevik.customer.signup.views.login.password.PasswordViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasswordViewModelDefinition : Function2<Scope, DefinitionParameters, PasswordViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PasswordViewModel {
        // Argument order mirrors the constructor: user manager, repository, then resources.
        return PasswordViewModel(
            scope.get<HugoUserManager>(),
            scope.get<RepositoryPassword>(),
            scope.get<ResourceManager>()
        )
    }
}
