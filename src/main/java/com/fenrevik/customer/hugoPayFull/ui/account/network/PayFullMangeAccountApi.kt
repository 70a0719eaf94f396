/*
 * Retrofit endpoints for card PIN handling; each suspends and returns Response, so non-2xx replies
 * come back as results rather than exceptions.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.network

import com.fenrevik.customer.hugoPayFull.ui.account.network.request.AssignPinRequest
import com.fenrevik.customer.hugoPayFull.ui.account.network.response.AssignPinResponse
import com.fenrevik.customer.hugoPayFull.ui.account.network.response.GetCodeValidationResponse
import com.fenrevik.customer.hugoPayFull.ui.account.network.response.SendCodeValidationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayFullMangeAccountApi {

    /**
     * Takes only client_id as a query parameter.
     */
    @GET("api/v2/card/pinRecovery?")
    suspend fun getCodeValidate (
        @Query("client_id") clientId: String
    ): Response<GetCodeValidationResponse>

    /**
     * Sends pin with client_id, both as URL query parameters.
     */
    @GET("api/v2/card/pinRecovery/validate?")
    suspend fun sendCodeValidate (
        @Query("client_id") clientId: String,
        @Query("pin") pin: String
    ): Response<SendCodeValidationResponse>

    /**
     * Serializes AssignPinRequest as the body via the configured converter.
     */
    @POST("api/v2/card/assignPin")
    suspend fun assignATMPin(@Body request: AssignPinRequest): Response<AssignPinResponse>
}
