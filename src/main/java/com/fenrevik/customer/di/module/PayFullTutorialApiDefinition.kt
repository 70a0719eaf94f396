/*
 * Koin definition that creates the PayFullTutorialApi Retrofit service. It uses the
 * Keys.hugoPayFullPath() base URL, the Gson converter, the coroutine call adapter and the client
 * from Repository.provideOkhttpClient(true, "HUGO_PAY_FULL"). Every invoke builds a new Retrofit
 * instance.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.ui.tutorial.network.PayFullTutorialApi

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullTutorialApiDefinition : Function2<Scope, DefinitionParameters, PayFullTutorialApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PayFullTutorialApi {
        // A malformed URL, or one whose path lacks a trailing slash, makes baseUrl throw, and
        // resolving this definition then fails.
        val baseUrl: String = Keys.hugoPayFullPath()
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(Repository.provideOkhttpClient(true, "HUGO_PAY_FULL").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullTutorialApi::class.java)
    }
}
