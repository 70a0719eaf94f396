/*
 * Provides RepositorySignup under its concrete type, so callers get every member rather than one
 * interface. It is built from five dependencies resolved in the current scope.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.RepositorySignup
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The same construction is repeated in each interface definition, so those definitions produce
 * their own distinct objects rather than this one.
 */
val RepositorySignupDefinition: Scope.(DefinitionParameters) -> RepositorySignup =
        { parameter ->
            RepositorySignup(
                    cache = get<Gson>(),
                    userManager = get<HugoUserManager>(),
                    orderManager = get<HugoOrderManager>(),
                    apiSignup = get<apiSingup>(),
                    resourceManager = get<ResourceManager>()
            )
        }
