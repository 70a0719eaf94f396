/*
 * Builds the TrackingService Retrofit client whenever Koin invokes this definition, using the base
 * URL from Keys.trackingService() and leaving the scope and parameters unused. Apart from the URL
 * and the interface, the chain matches GeoServiceProvider's exactly.
 */
package com.fenrevik.customer.di.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.fenrevik.customer.architecture.data.repositories.tracking.TrackingService
import com.fenrevik.customer.common.Keys
import com.fenrevik.customer.di.repository.Repository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object TrackingServiceProvider: Function2<Scope, DefinitionParameters, TrackingService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackingService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(Keys.trackingService())
            .client(Repository.provideOkhttpClient(true, "").build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(TrackingService::class.java)
    }
}
