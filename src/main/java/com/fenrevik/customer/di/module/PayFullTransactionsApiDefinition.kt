/*
 * Koin definition that creates the PayFullTransactionsApi Retrofit service. It uses the
 * Keys.hugoPayFullPath() base URL, the Gson converter, the coroutine call adapter and the client
 * from Repository.provideOkhttpClient(true, "HUGO_PAY_FULL"). Every invoke builds a new Retrofit
 * instance.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.PayFullTransactionsApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullTransactionsApiDefinition : Function2<Scope, DefinitionParameters, PayFullTransactionsApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullTransactionsApi {
        val baseUrl: String = Keys.hugoPayFullPath()
        // Methods on the created interface are mapped to requests relative to this base URL, so
        // they share its host and path prefix with the other hugoPayFullPath services.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "HUGO_PAY_FULL").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullTransactionsApi::class.java)
    }
}
