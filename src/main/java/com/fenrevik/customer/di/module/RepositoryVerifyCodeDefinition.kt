/*
 * Supplies RepositoryVerifyCode to Koin by constructing a RepositorySignup, the class that
 * implements it, from Gson, both Hugo managers, apiSingup and ResourceManager.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager
import com.fenrevik.customer.managers.HugoOrderManager
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.signup.network.apiSingup
import com.fenrevik.customer.signup.repository.RepositorySignup
import com.fenrevik.customer.signup.repository.repo_interfaces.RepositoryVerifyCode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Dependencies are resolved when Koin invokes this lambda, so a missing definition for any of the
 * five shows up at that point and not when the module is loaded.
 */
val RepositoryVerifyCodeDefinition: Scope.(DefinitionParameters) -> RepositoryVerifyCode =
        { parameter ->
            RepositorySignup(
                    cache = get<Gson>(),
                    userManager = get<HugoUserManager>(),
                    orderManager = get<HugoOrderManager>(),
                    apiSignup = get<apiSingup>(),
                    resourceManager = get<ResourceManager>()
                            )
        }
