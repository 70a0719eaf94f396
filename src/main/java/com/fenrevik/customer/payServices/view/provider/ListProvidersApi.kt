/*
 * Retrofit endpoint that lists the services of one category, given by id. Each call passes its own
 * headers and query maps, and the response body stays untyped.
 */
package com.fenrevik.customer.payServices.view.provider

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ListProvidersApi {
    @GET("api/v2/categories/{id_service}/services")
    fun getProviders(
        @HeaderMap headers: Map<String, String>,
        @Path("id_service") id_service: String,
        @QueryMap params: Map<String, String>
    ): Call<Any>
}
