/*
 * Koin definition that creates the PayFullSecurityApi Retrofit service. It uses the
 * Keys.hugoPayFullPath() base URL, Gson for bodies, the coroutine call adapter and the client from
 * Repository.provideOkhttpClient(true, "HUGO_PAY_FULL"). Every invoke builds a separate Retrofit
 * instance.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.PayFullSecurityApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullSecurityApiDefinition : Function2<Scope, DefinitionParameters, PayFullSecurityApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullSecurityApi {
        // The URL must parse and end with a slash, or Retrofit's baseUrl throws during resolution.
        val baseUrl: String = Keys.hugoPayFullPath()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "HUGO_PAY_FULL").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullSecurityApi::class.java)
    }
}
