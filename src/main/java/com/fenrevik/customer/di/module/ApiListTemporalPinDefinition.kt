/*
 * Creates the Retrofit proxy for ApiListTemporalPin as a Koin definition function. The base URL
 * comes from Keys.hugoPayFullPath(), Gson deserialises bodies, and the coroutine adapter lets
 * interface methods return Deferred values.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.ApiListTemporalPin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Nothing is taken from the scope. The OkHttp client is built with
 * Repository.provideOkhttpClient(true, "HUGO_PAY_FULL"), and a new client and Retrofit instance
 * are created each time this lambda runs.
 */
val ApiListTemporalPinDefinition: (Scope, DefinitionParameters) -> ApiListTemporalPin = {
    _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl).client(Repository.provideOkhttpClient(true,
            "HUGO_PAY_FULL").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(ApiListTemporalPin::class.java)
}
