/*
 * Creates the Retrofit-backed VGSService using the address from Keys.serverVgsPath(), Gson
 * conversion, a client from Repository, and the coroutine call adapter that lets methods return
 * Deferred results.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.vgs.VGSService
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object VgsServiceDefinition : Function2<Scope, DefinitionParameters, VGSService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VGSService {
        val serverPath = Keys.serverVgsPath()

        // Every invocation builds a fresh Retrofit and client, and baseUrl throws unless the
        // address is a valid HTTP URL whose path ends with a slash.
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
            .create(VGSService::class.java)
    }
}
