/*
 * Creates the Retrofit implementation of HugoPayService: it reads the base address from Keys,
 * attaches a Gson JSON converter, an OkHttp client from Repository and a coroutine call adapter,
 * then generates the interface proxy.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.hugopay.HugoPayService
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Pay service definition
 */
internal object HugoPayServiceDefinition : Function2<Scope, DefinitionParameters, HugoPayService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HugoPayService {

        // Retrofit requires this to be a valid HTTP URL whose path ends in a slash, or baseUrl
        // throws.
        val serverPath = Keys.hugoPayServicePath()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(serverPath)
            .client(
                Repository.provideOkhttpClient(
                    true,
                    ""
                ).build()
            )
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(HugoPayService::class.java)
    }
}
