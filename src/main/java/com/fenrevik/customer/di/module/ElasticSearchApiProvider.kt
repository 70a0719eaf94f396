/*
 * Builds a Retrofit client for apiElasticSearch as a Koin definition function, taking the base URL
 * from the first definition parameter instead of a fixed key. Gson converts bodies, the coroutine
 * adapter lets interface methods return Deferred results, and the HTTP client comes from
 * Repository.provideOkhttpClient(false, "").
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.masterSearch.apiElasticSearch
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ElasticSearchApiProvider: Function2<Scope, DefinitionParameters, apiElasticSearch> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): apiElasticSearch {
        // The caller must pass the URL as the first String parameter, and Retrofit's baseUrl
        // rejects a URL whose path does not end in '/'.
        val baseurl: String = parameters.elementAt(0, String::class)
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseurl)
            .client(Repository.provideOkhttpClient(false, "").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(apiElasticSearch::class.java)
    }
}
