/*
 * Creates the Retrofit proxy for ApiListNotificationHugoPay as a Koin definition function.
 * NotificationRepositoryDefinition pulls this API out of the scope, so this definition must be
 * registered wherever that repository is resolved. Gson and the coroutine adapter handle
 * responses.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.ApiListNotificationHugoPay
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Ignores both parameters. The base URL comes from Keys.hugoPayFullPath(), and the OkHttp client
 * comes from Repository.provideOkhttpClient(true, "HUGO_PAY_FULL"). A new client and Retrofit
 * instance are built on each invocation.
 */
val ApiListNotificationHugoPayDefinition : (Scope, DefinitionParameters) -> ApiListNotificationHugoPay = {
    _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl).client(Repository.provideOkhttpClient(true,
            "HUGO_PAY_FULL").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(ApiListNotificationHugoPay::class.java)
}
