/*
 * Koin definition that creates the PayFullHomeApi Retrofit service. It uses the
 * Keys.hugoPayFullPath() base URL, the Gson converter, the coroutine call adapter and the client
 * from Repository.provideOkhttpClient(true, "HUGO_PAY_FULL"). Every invoke builds a new Retrofit
 * instance.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.PayFullHomeApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullHomeApiDefinition : Function2<Scope, DefinitionParameters, PayFullHomeApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullHomeApi {
        val baseUrl: String = Keys.hugoPayFullPath()
        // create runs last because it needs the built Retrofit. If another converter factory were
        // added, the order of the addConverterFactory calls would decide which one handles each
        // type.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "HUGO_PAY_FULL").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullHomeApi::class.java)
    }
}
