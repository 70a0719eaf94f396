/*
 * Supplies RepositoryLogin to Koin with a RepositorySignup built from the same five scoped
 * dependencies as the other signup repository definitions.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.RepositorySignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryLogin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each invocation constructs a separate RepositorySignup object, and callers typed as
 * RepositoryLogin reach only that interface's members.
 */
val RepositoryLoginDefinition: Scope.(DefinitionParameters) -> RepositoryLogin =
        { parameter ->
            RepositorySignup(
                    cache = get<Gson>(),
                    userManager = get<HugoUserManager>(),
                    orderManager = get<HugoOrderManager>(),
                    apiSignup = get<apiSingup>(),
                    resourceManager = get<ResourceManager>()
                            )
        }
