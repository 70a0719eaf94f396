/*
 * Creates the Retrofit proxy for ApiListCashBack as a Koin definition function. The base URL comes
 * from Keys.hugoPayFullPath(), Gson converts the JSON bodies, and the coroutine call adapter lets
 * interface methods return Deferred values.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.ApiListCashBack
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

 /**
  * Both lambda parameters are ignored, so nothing is resolved from the scope. Each invocation
  * builds its own OkHttp client and Retrofit instance. Retrofit's baseUrl throws
  * IllegalArgumentException if the path does not end in "/".
  */
 val ApiListCashBackDefinition: (Scope, DefinitionParameters) -> ApiListCashBack = {
    _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl)
        .client(Repository.provideOkhttpClient(true,
            "HUGO_PAY_FULL").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory()).build()
        .create(ApiListCashBack::class.java)
}
