/*
 * Koin definition that creates the PayFullQRPaymentsApi Retrofit service. It uses the
 * Keys.hugoPayFullPath() base URL, the Gson converter and the coroutine call adapter, and builds a
 * new Retrofit instance on each call.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.PayFullQRPaymentsApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullQrPaymentsApiDefinition : Function2<Scope, DefinitionParameters, PayFullQRPaymentsApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullQRPaymentsApi {
        val baseUrl: String = Keys.hugoPayFullPath()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullQRPaymentsApi::class.java)
    }
}
