/*
 * Koin definition that creates the PayFullMangeAccountApi Retrofit service. It uses the
 * Keys.hugoPayFullPath() base URL, the Gson converter, the coroutine call adapter and the client
 * from Repository.provideOkhttpClient(true, "HUGO_PAY_FULL"), the same setup as the cashback and
 * home definitions.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.ui.account.network.PayFullMangeAccountApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullManageAccountApiDefinition : Function2<Scope, DefinitionParameters, PayFullMangeAccountApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullMangeAccountApi {
        // Retrofit's baseUrl throws if this URL is malformed or its path lacks a trailing slash,
        // which would make this definition fail on resolution.
        val baseUrl: String = Keys.hugoPayFullPath()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "HUGO_PAY_FULL").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullMangeAccountApi::class.java)
    }
}
