/*
 * Supplies RepositoryCreateOrRecoveryPass to Koin by constructing a RepositorySignup, the class
 * that implements it, and exposing it only through that interface.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.RepositorySignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryCreateOrRecoveryPass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * All five constructor arguments are resolved from the scope, and Gson is handed in as the cache.
 * Koin fails when this runs if any of them has no definition.
 */
val RepositoryCreateOrRecoveryPassDefinition: Scope.(DefinitionParameters) -> RepositoryCreateOrRecoveryPass =
        { parameter ->
            RepositorySignup(
                    cache = get<Gson>(),
                    userManager = get<HugoUserManager>(),
                    orderManager = get<HugoOrderManager>(),
                    apiSignup = get<apiSingup>(),
                    resourceManager = get<ResourceManager>()
                            )
        }
