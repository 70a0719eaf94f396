/*
 * Retrofit endpoint that GETs one transaction by id, with headers and query parameters supplied by
 * the caller, and returns an untyped body that the manager parses itself.
 */
package com.fenrevik.customer.payServices.view.historyPayService

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ListHistoryPayServiceApi {
    @GET("api/v1/transactions/{id_history}")
    fun getHistory(@HeaderMap headers: Map<String, String>, @Path("id_history") id_history: String, @QueryMap params: Map<String, String>): Call<Any>
}
