/*
 * Creates the Retrofit proxy for ApiListPinHugoPay as a Koin definition function. It follows the
 * same pattern as the other HugoPay-full APIs: base URL from Keys.hugoPayFullPath(), Gson
 * conversion, and a coroutine call adapter for Deferred-returning methods.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.ApiListPinHugoPay
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Scope and parameters are unused. Retrofit.create returns a dynamic proxy whose methods are
 * checked against the converter and call adapter given here, so a return type that neither
 * supports fails when that method is called.
 */
val ApiListPinHugoPayDefinition : (Scope, DefinitionParameters) -> ApiListPinHugoPay = {
    _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl).client(Repository.provideOkhttpClient(true,
            "HUGO_PAY_FULL").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(ApiListPinHugoPay::class.java)
}
