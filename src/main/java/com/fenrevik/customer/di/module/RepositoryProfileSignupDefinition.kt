/*
 * Supplies RepositoryProfileSignup to Koin through a RepositorySignup constructed from five
 * dependencies looked up in the scope running the definition.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.RepositorySignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryProfileSignup
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Gson is passed as the cache argument. The argument set matches the other RepositorySignup
 * definitions, so a constructor change has to be made in each of them.
 */
val RepositoryProfileSignupDefinition: Scope.(DefinitionParameters) -> RepositoryProfileSignup =
        { parameter ->
            RepositorySignup(
                    cache = get<Gson>(),
                    userManager = get<HugoUserManager>(),
                    orderManager = get<HugoOrderManager>(),
                    apiSignup = get<apiSingup>(),
                    resourceManager = get<ResourceManager>()
                            )
        }
