/*
 * Creates the Retrofit implementation of VisaPrimeService: the base address comes from
 * Keys.primeServer(), responses are parsed by Gson, HTTP goes through a client from Repository,
 * and calls are adapted for coroutines.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.hugoPrime.VisaPrimeService
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Visa prime service definition
 */
internal object VisaPrimeServiceDefinition :
    Function2<Scope, DefinitionParameters, VisaPrimeService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VisaPrimeService {

        // This must be an HTTP or HTTPS URL ending in a slash, otherwise baseUrl throws
        // IllegalArgumentException and no service is created.
        val serverPath = Keys.primeServer()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(serverPath)
            .client(
                Repository.provideOkhttpClient(
                    true,
                    ""
                ).build()
            )
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(VisaPrimeService::class.java)
    }
}
