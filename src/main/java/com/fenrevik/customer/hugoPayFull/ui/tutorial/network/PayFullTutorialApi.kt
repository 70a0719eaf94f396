/*
 * Declares the Retrofit calls for the tutorial: fetching step configuration by country, looking up
 * a client's tutorial number, and reporting the client's progress. Each call is a suspend function
 * that returns the raw Response, so callers must check the HTTP status and the body themselves.
 */
package com.fenrevik.customer.hugoPayFull.ui.tutorial.network

import com.fenrevik.customer.hugoPayFull.ui.tutorial.network.request.UpdateTutorialStatusRequest
import com.fenrevik.customer.hugoPayFull.ui.tutorial.network.response.TutoralStepsConfigResponse
import com.fenrevik.customer.hugoPayFull.ui.tutorial.network.response.TutorialNumberResponse
import com.fenrevik.customer.hugoPayFull.ui.tutorial.network.response.UpdateTutorialStatusReponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface PayFullTutorialApi {
    @GET("api/v2/client/tutorial")
    suspend fun getStepsConfiguration(
            @Query("country") country: String
    ): Response<TutoralStepsConfigResponse>

    /**
     * The client ID is sent as a query parameter, and the reply's data stays an untyped JsonArray.
     */
    @GET("api/v2/client/clientTutorialNumber")
    suspend fun getTutorialNumber(
        @Query("client_id") clientId: String
    ): Response<TutorialNumberResponse>

    /**
     * Retrofit serializes the request object as the PUT body.
     */
    @PUT("api/v2/client/updateTutorialStatus")
    suspend fun updateTutorialStatus(
            @Body request: UpdateTutorialStatusRequest
    ): Response<UpdateTutorialStatusReponse>
}
