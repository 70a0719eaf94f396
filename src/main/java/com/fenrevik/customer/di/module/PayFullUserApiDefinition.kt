/*
 * Koin definition that creates the PayFullUserApi Retrofit service. Unlike the others here, it
 * reads its base URL from Keys.hugoPayFullUserPath(). It uses the Gson converter and the coroutine
 * call adapter.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.PayFullUserApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullUserApiDefinition : Function2<Scope, DefinitionParameters, PayFullUserApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullUserApi {
        val baseUrl: String = Keys.hugoPayFullUserPath()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullUserApi::class.java)
    }
}
