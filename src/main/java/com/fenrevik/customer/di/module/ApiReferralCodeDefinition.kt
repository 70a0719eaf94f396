/*
 * Creates the Retrofit proxy for ApiReferralCode as a Koin definition function. Unlike the
 * HugoPay-full definitions, it takes its base URL from Keys.serverParsePath() and passes
 * "HUGO_FUN" as the client tag.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.refer.api.ApiReferralCode
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The lambda names its scope and parameter arguments but never reads them. Gson converts the JSON,
 * and the coroutine call adapter lets interface methods return Deferred values. A fresh client and
 * Retrofit instance are built on each invocation.
 */
val ApiReferralCodeDefinition : (Scope, DefinitionParameters) -> ApiReferralCode = { scope: Scope, parameter: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.serverParsePath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()
    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl).client(
            Repository.provideOkhttpClient(
                true,
                "HUGO_FUN"
            ).build()
        )
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(ApiReferralCode::class.java)
}
