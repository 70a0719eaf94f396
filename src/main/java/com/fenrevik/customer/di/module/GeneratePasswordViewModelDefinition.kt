/*
 * Builds a new GeneratePasswordViewModel each time Koin invokes this factory function, taking the
 * user manager, the create-or-recovery password repository and the resource manager from the
 * scope. The definition parameters go unused.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCreateOrRecoveryPass
import com.fenrevik.customer.signup.views.generate_password.GeneratePasswordViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GeneratePasswordViewModelDefinition : Function2<Scope, DefinitionParameters, GeneratePasswordViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeneratePasswordViewModel {
        // Dependencies are passed by position, so they must follow the constructor's order.
        return GeneratePasswordViewModel(
            scope.get<HugoUserManager>(),
            scope.get<RepositoryCreateOrRecoveryPass>(),
            scope.get<ResourceManager>()
        )
    }
}
