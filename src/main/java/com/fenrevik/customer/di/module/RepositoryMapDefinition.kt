/*
 * Builds a RepositoryMap for Koin from the scope's Gson, HugoUserManager and apiSingup, the same
 * API client type that the signup repository definitions use.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.search_address.repository_map.RepositoryMap
import com.fenrevik.customer.signup.network.apiSingup
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * If any of the three dependencies has no Koin definition, this definition fails when it is
 * resolved.
 */
val RepositoryMapDefinition: Scope.(DefinitionParameters) -> RepositoryMap =
        { parameter ->
            RepositoryMap(
                    gson = get<Gson>(),
                    hugoUserManager = get<HugoUserManager>(),
                    api = get<apiSingup>()
                                        )
        }
