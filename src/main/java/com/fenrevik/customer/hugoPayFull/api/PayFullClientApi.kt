/*
 * Declares two suspend Retrofit GETs keyed by client id: one fetches the client record, and the
 * other reads the payments account configuration for a territory.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.architecture.data.models.PaymentsAccountModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ClientResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PayFullClientApi {
    /**
     * This uses the same endpoint and model as PayFullHomeApi.getClientsInfo.
     */
    @GET("api/v2/client/getClient")
    suspend fun getClientsInfo(
        @Query("client_id") clientId: String
    ): Response<ClientResponseModel>

    @GET("api/v2/client/config")
    suspend fun checkPaymentsAccount(
        @Query("territory") territoryId: String,
        @Query("client_id") clientId: String
    ): Response<PaymentsAccountModel>
}
