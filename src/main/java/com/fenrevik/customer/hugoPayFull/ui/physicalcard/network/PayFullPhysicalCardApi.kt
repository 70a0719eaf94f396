/*
 * Declares the Retrofit suspend endpoints for the physical card flow: a GET that checks a minimum
 * for one country and client, then POSTs to order and to activate the card. Each call returns the
 * raw Response, so HTTP error codes do not throw and callers must check success and body
 * themselves.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.network

import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.request.ActiveCardRequest
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.request.OrderCardRequest
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ActivateCardResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.OrderCardResponse
import com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response.ValidateMinimumResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayFullPhysicalCardApi {

    /**
     * Both arguments go into the query string as country and client_id; the relative path resolves
     * against the Retrofit base URL.
     */
    @GET("api/v2/card/physical/validation")
    suspend fun getValidationMinimum(
        @Query("country") country: String, @Query("client_id") clientId: String
    ): Response<ValidateMinimumResponse>


    @POST("api/v2/card/physical/order")
    suspend fun orderCard(
        @Body request: OrderCardRequest
    ): Response<OrderCardResponse>

    @POST("api/v2/card/physical/activate")
    suspend fun activateCard(
        @Body request: ActiveCardRequest
    ): Response<ActivateCardResponse>

}
