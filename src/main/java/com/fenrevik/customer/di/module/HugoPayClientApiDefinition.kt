/*
 * Builds the Retrofit proxy for ApiListClientHugoPay in the same way as the user API definition,
 * but against the service path from Keys rather than the full-user path. Scope and parameters go
 * unused.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.hugoPay.api.ApiListClientHugoPay
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HugoPayClientApiDefinition : (Scope, DefinitionParameters) -> ApiListClientHugoPay {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ApiListClientHugoPay {

        // Retrofit's baseUrl rejects a URL whose path does not end in a slash, so this key must
        // keep that form.
        val base: String = Keys.hugoPayServicePath()
        val client: OkHttpClient.Builder = Repository.provideOkhttpClient(true, "")

        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(base)
            .client(client.build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
        // Each call to invoke creates a fresh client and proxy, so calls made through different
        // instances share no connection pool.
        return retrofit.create(ApiListClientHugoPay::class.java)
    }
}
