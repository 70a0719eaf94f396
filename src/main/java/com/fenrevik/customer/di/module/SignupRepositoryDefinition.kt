/*
 * Koin definition that assembles RepositorySignup from five dependencies resolved in the same
 * scope: Gson, HugoUserManager, HugoOrderManager, apiSingup and ResourceManager. It hands the
 * result to callers only as RepositoryCountries.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.RepositorySignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCountries

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupRepositoryDefinition : Function2<Scope, DefinitionParameters, RepositoryCountries> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RepositoryCountries {
        // The arguments are positional, so their order must match RepositorySignup's constructor.
        // Each get throws if its type has no definition reachable from this scope.
        return RepositorySignup(
            scope.get<Gson>(),
            scope.get<HugoUserManager>(),
            scope.get<HugoOrderManager>(),
            scope.get<apiSingup>(),
            scope.get<ResourceManager>(),
        )
    }
}
