/*
 * Koin definition, visible only inside this module, that resolves a signup profile repository, the
 * user manager and a resource manager from the scope and passes them to a new Step3ViewModel.
 */
package com.fenrevik.customer.di.module

import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryProfileSignup
import com.fenrevik.customer.signup.views.register.step3.Step3ViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object Step3ViewModelDefinition : Function2<Scope, DefinitionParameters, Step3ViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Step3ViewModel {
        // Each lookup names its type explicitly. If a binding is missing, scope.get throws when
        // the definition runs, before the view model exists.
        val repo: RepositoryProfileSignup = scope.get()
        val hugoUserManager = scope.get<HugoUserManager>()
        val resourceManager = scope.get<ResourceManager>()
        // The arguments follow the constructor's order: repository, user manager, resource
        // manager.
        return Step3ViewModel(repo, hugoUserManager, resourceManager)
    }
}
