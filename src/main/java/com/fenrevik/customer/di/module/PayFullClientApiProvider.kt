/*
 * Creates the PayFullClientApi Retrofit interface for Koin from Keys.hugoPayFullPath(), ignoring
 * the Koin scope and parameters. It uses the same builder chain as the geo and tracking providers,
 * differing only in base URL, target interface and the label passed to the client factory.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPayFull.api.PayFullClientApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object PayFullClientApiProvider : Function2<Scope, DefinitionParameters, PayFullClientApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PayFullClientApi {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Keys.hugoPayFullPath())
            .client(Repository.provideOkhttpClient(true, "HUGO_PAY_FULL").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(PayFullClientApi::class.java)
    }
}
