/*
 * Supplies the GeoService Retrofit client to Koin, ignoring both the scope and the parameters and
 * reading the base URL from Keys.geoServer(). Each invocation builds a new Retrofit instance with
 * Gson conversion and the coroutine call adapter.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.geo.GeoService
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object GeoServiceProvider: Function2<Scope, DefinitionParameters, GeoService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GeoService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Keys.geoServer())
            .client(Repository.provideOkhttpClient(true, "").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(GeoService::class.java)
    }
}
