/*
 * Creates a RepositorySearchEngine for Koin from a caller-supplied search query plus four shared
 * dependencies, and passes the query on to the apiElasticSearch definition.
 */
package com.fenrevik.customer.di.module

import com.google.gson.Gson
import com.fenrevik.customer.architecture.data.repositories.masterSearch.RepositorySearchEngine
import com.fenrevik.customer.architecture.data.repositories.masterSearch.apiElasticSearch
import com.fenrevik.customer.common.remote_config.RemoteConfig
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.managers.PartnerManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * The caller must pass the query as the first parameter, for example get<RepositorySearchEngine> {
 * parametersOf("pizza") }, or elementAt fails. The apiElasticSearch definition then receives that
 * same string as its own first parameter.
 */
val RepositorySearchEngineDefinition: Scope.(DefinitionParameters) -> RepositorySearchEngine =
        { parameter ->
            val query: String = parameter.elementAt(0, String::class)
            RepositorySearchEngine(
                    gson = get<Gson>(),
                    hugoUserManager = get<HugoUserManager>(),
                    partnerManager = get<PartnerManager>(),
                    remoteConfig = get<RemoteConfig>(),
                    api = get<apiElasticSearch> { parametersOf(query) }
            )
        }
