/*
 * Produces the ParseService network client for Koin. Every run of the definition assembles a new
 * Retrofit instance and generates the service implementation from that interface.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.parse.ParseService
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Written as a two-argument function rather than a Scope receiver lambda, which Kotlin accepts as
 * the same type. Retrofit rejects a base URL whose path lacks a trailing slash, so
 * Keys.serverDomain() must supply one.
 */
val ParseServiceDefinition: (Scope, DefinitionParameters) -> ParseService =
        { scope: Scope, parameters: DefinitionParameters ->
            val repository = Repository
            val baseUrl = Keys.serverDomain()
            val retrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(baseUrl)
                    .client(repository.provideOkhttpClient(true, "").build())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
            retrofit.create(ParseService::class.java)
        }
