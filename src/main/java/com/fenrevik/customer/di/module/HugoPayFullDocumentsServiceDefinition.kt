/*
 * Creates the Retrofit proxy for HugoPayFullDocumentsService as a Koin definition function. The
 * base URL comes from Keys.hugoPayFullPath(), the client from Repository.provideOkhttpClient(true,
 * "HUGO_PAY_FULL"), and responses go through Gson and the coroutine call adapter.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.HugoPayFullDocumentsService
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both parameters are ignored. Retrofit checks the base URL when the builder runs and throws if it
 * lacks a trailing "/", so a bad path fails at resolution time rather than on the first request.
 */
val HugoPayFullDocumentsServiceDefinition: (Scope, DefinitionParameters) -> HugoPayFullDocumentsService = {
    _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.hugoPayFullPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl)
        .client(Repository.provideOkhttpClient(true,
            "HUGO_PAY_FULL").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(HugoPayFullDocumentsService::class.java)
}
