/*
 * Builds the RecoveryViewModel for Koin from the scope's RepositoryCreateOrRecoveryPass and
 * ResourceManager, resolved in constructor order.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCreateOrRecoveryPass
import com.fenrevik.customer.signup.views.password_recovery.RecoveryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RecoveryViewModelDefinition :
    Function2<Scope, DefinitionParameters, RecoveryViewModel> {
    /**
     * Resolution happens on every call, and if either type is unregistered, Koin throws and no
     * view model is returned.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RecoveryViewModel = RecoveryViewModel(
        scope.get<RepositoryCreateOrRecoveryPass>(),
        scope.get<ResourceManager>(),
    )

}
