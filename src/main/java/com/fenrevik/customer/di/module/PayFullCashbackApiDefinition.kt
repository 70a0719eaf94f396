/*
 * Koin definition that creates the PayFullCashbackApi Retrofit service. It reads the base URL from
 * Keys.hugoPayFullPath(), converts bodies with Gson and lets methods return coroutine types
 * through the call adapter. Its OkHttp client comes from Repository.provideOkhttpClient(true,
 * "HUGO_PAY_FULL"), and every invoke builds a fresh Retrofit instance.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.PayFullCashbackApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullCashbackApiDefinition : Function2<Scope, DefinitionParameters, PayFullCashbackApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullCashbackApi {
        // The URL must parse and end with a slash, or baseUrl throws before any service is
        // created.
        val baseUrl: String = Keys.hugoPayFullPath()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "HUGO_PAY_FULL").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullCashbackApi::class.java)
    }
}
