/*
 * Retrofit endpoint that fetches a territory's hugoPay status as TerritoryIsBlocked, sending the
 * caller's headers and putting the id in the path.
 */
package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.TerritoryIsBlocked
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface ApiListUserHugoPay {
    @GET("api/v1/territory/{territory_id}/hugoPay")
    suspend fun getTerritoryIsBlocked(
        @HeaderMap headers: Map<String, String>,
        @Path("territory_id") id_client: String
    ): Response<TerritoryIsBlocked>
}
