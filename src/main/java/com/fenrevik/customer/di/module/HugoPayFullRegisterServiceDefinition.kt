/*
 * Creates the Retrofit proxy for HugoPayFullRegisterService as a Koin definition function. It uses
 * the HugoPay-full base URL from Keys.hugoPayFullPath() but builds its OkHttp client with an empty
 * tag argument instead of "HUGO_PAY_FULL".
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.HugoPayFullRegisterService
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Scope and parameters are unused. Each invocation builds a new client and Retrofit instance. Gson
 * handles JSON, and the coroutine adapter supports Deferred return types on the interface methods.
 */
val HugoPayFullRegisterServiceDefinition :  (Scope, DefinitionParameters) -> HugoPayFullRegisterService = {
    _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl).client(Repository.provideOkhttpClient(true, "").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(HugoPayFullRegisterService::class.java)
}
