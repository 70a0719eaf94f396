/*
 * Declares Retrofit calls for client data: a POST with headers and a map body returns InfoClient,
 * and a GET reads a territory's blocked status.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.InfoClient
import com.fenrevik.customer.hugoPayFull.ui.model.TerritoryIsBlocked
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiListClientHugoPayFull {

    @POST("/api/v1/client/get-client")
    fun getClientInfo(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<InfoClient>

    /**
     * With no leading slash this path resolves against the base URL's path, and id_client fills
     * the territory_id segment.
     */
    @GET("api/territory/{territory_id}/hugoPay")
    fun getTerritoryIsBlocked(
        @HeaderMap headers: Map<String, String>,
        @Path("territory_id") id_client: String
    ): Call<TerritoryIsBlocked>
}
