/*
 * Supplies RepositoryPassword to Koin by building a RepositorySignup, the class that implements
 * it, from Gson, both Hugo managers, apiSingup and ResourceManager resolved in the current scope.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.RepositorySignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryPassword
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The returned object is a full RepositorySignup, but the declared type limits callers to the
 * RepositoryPassword members, and the lambda itself keeps no reference to it.
 */
val RepositoryPasswordDefinition: Scope.(DefinitionParameters) -> RepositoryPassword =
        { parameter ->
            RepositorySignup(
                    cache = get<Gson>(),
                    userManager = get<HugoUserManager>(),
                    orderManager = get<HugoOrderManager>(),
                    apiSignup = get<apiSingup>(),
                    resourceManager = get<ResourceManager>()
                            )
        }
