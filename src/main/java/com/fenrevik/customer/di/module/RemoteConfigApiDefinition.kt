/*
 * Creates the Retrofit proxy for RemoteConfigApi as a Koin definition function. It takes its base
 * URL from Keys.remoteConfigPath() rather than any HugoPay path, and builds its OkHttp client with
 * an empty tag argument.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.common.remote_config.RemoteConfigApi
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both lambda parameters are ignored. Gson converts the JSON bodies, and the coroutine call
 * adapter lets interface methods return Deferred values. Each call builds its own client and
 * Retrofit instance.
 */
val RemoteConfigApiDefinition : (Scope, DefinitionParameters) -> RemoteConfigApi = {
        _: Scope, _: DefinitionParameters ->
    val key = Keys
    val baseUrl = key.remoteConfigPath()
    val gsonFactory: GsonConverterFactory = GsonConverterFactory.create()

    Retrofit.Builder().addConverterFactory(gsonFactory)
        .baseUrl(baseUrl).client(Repository.provideOkhttpClient(true,"").build())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(RemoteConfigApi::class.java)
}
