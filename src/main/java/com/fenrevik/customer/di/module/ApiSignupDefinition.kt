/*
 * Builds the Retrofit service for the apiSingup interface as a Koin definition. It reads the base
 * URL from Keys.serverNominatim(), uses Gson for request and response bodies and adds the
 * coroutine call adapter. Its HTTP client comes from Repository.provideOkhttpClient called with
 * true and an empty string.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.signup.network.apiSingup

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiSignupDefinition : Function2<Scope, DefinitionParameters, apiSingup> {
    override fun invoke(scope: Scope, params: DefinitionParameters): apiSingup {
        // Retrofit's baseUrl throws if this value does not parse as a URL or its path does not end
        // in a slash, so Keys.serverNominatim() must return such a URL.
        val baseUrl = Keys.serverNominatim()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(apiSingup::class.java)
    }
}
