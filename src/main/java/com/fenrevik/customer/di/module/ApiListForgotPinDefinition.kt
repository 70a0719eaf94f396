/*
 * Creates the Retrofit proxy for ApiListForgotPin as a Koin definition function. It uses the same
 * base URL from Keys.hugoPayFullPath(), the same Gson converter and the same coroutine call
 * adapter as the other HugoPay-full API definitions.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.ApiListForgotPin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Nothing is read from the scope or parameters. The Retrofit builder fails at build time if the
 * base URL is malformed or lacks a trailing "/", so any error shows up when Koin first resolves
 * this definition.
 */
val ApiListForgotPinDefinition: (Scope, DefinitionParameters) -> ApiListForgotPin = {
    _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl)
        .client(Repository.provideOkhttpClient(true,
            "HUGO_PAY_FULL").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory()).build()
        .create(ApiListForgotPin::class.java)
}
