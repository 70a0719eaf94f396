/*
 * Creates the Retrofit proxy for PayFullPhysicalCardApi as a Koin definition function. The base
 * URL comes from Keys.hugoPayFullPath(), the client from Repository.provideOkhttpClient(true,
 * "HUGO_PAY_FULL"), and responses go through Gson and the coroutine call adapter.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.PayFullPhysicalCardApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Nothing is read from the scope or parameters. The client and Retrofit instance are rebuilt on
 * every invocation, and a base URL without a trailing "/" makes the builder throw.
 */
val PayFullPhysicalCardApiDefinition : (Scope, DefinitionParameters) -> PayFullPhysicalCardApi = {
    _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl)
        .client(Repository.provideOkhttpClient(true, "HUGO_PAY_FULL").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory()).build().create(PayFullPhysicalCardApi::class.java)
}
