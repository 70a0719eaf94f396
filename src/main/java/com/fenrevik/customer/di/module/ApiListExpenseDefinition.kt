/*
 * Creates the Retrofit proxy for ApiListExpense as a Koin definition function. The base URL comes
 * from Keys.hugoPayFullPath(), Gson handles JSON conversion, and the coroutine adapter lets the
 * interface return Deferred results.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.ApiListExpense
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Scope and parameters go unused. Every call to this lambda builds a new OkHttp client through
 * Repository.provideOkhttpClient with true and the "HUGO_PAY_FULL" tag, and wraps it in a new
 * Retrofit instance.
 */
val ApiListExpenseDefinition : (Scope, DefinitionParameters) -> ApiListExpense = {
        _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl)
        .client(Repository.provideOkhttpClient(true,
            "HUGO_PAY_FULL").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory()).build()
        .create(ApiListExpense::class.java)
}
