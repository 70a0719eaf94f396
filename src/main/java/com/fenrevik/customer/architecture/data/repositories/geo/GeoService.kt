/*
 * Retrofit definition of the driver location endpoint that the geo repository implementation
 * calls.
 */
package com.fenrevik.customer.architecture.data.repositories.geo

import com.fenrevik.customer.architecture.data.models.GeoServiceModel

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GeoService {
    /**
     * The leading slash makes this path resolve from the base URL's host root. Any path that the
     * base URL carries is dropped.
     */
    @GET("/geo/{taskId}/{clientId}")
    suspend fun getDriverGeos(
        @Path("taskId") taskId: String,
        @Path("clientId") clientId: String
    ) : Response<GeoServiceModel>
}
