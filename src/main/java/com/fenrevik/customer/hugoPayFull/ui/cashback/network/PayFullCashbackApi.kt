/*
 * Declares Retrofit suspend endpoints for cashback: the promotions for a client and location, one
 * promotion's terms, and a client's transaction records. Each call returns the raw Retrofit
 * Response, so callers check the HTTP status and body themselves.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network

import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.GetCashbackDetailResponse
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.GetPromotionTermsResponse
import com.fenrevik.customer.hugoPayFull.ui.cashback.network.response.GetPromotionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PayFullCashbackApi {

    @GET("api/v2/cashback/promotions")
    suspend fun getGeneralInfo(
        @Query("client_id") clientId: String,
        @Query("country") country: String,
        @Query("territory") territory: String
    ): Response<GetPromotionsResponse>

    @GET("api/v2/cashback/promotion/{cashback_id}")
    suspend fun getPromotionInfo(
        @Path("cashback_id") cashbackId: String,
        @Query("country") country: String,
    ): Response<GetPromotionTermsResponse>

    /**
     * The filters are nullable and default to null, and Retrofit leaves a null query parameter out
     * of the URL, so callers send only the filters they set.
     */
    @GET("api/v2/cashback/registers")
    suspend fun getTransactions(
        @Query("client_id") clientId: String,
        @Query("today") today: Boolean? = null,
        @Query("previous_transactions") previousTransactions: Boolean? = null,
        @Query("start_date") startDate: String? = null,
        @Query("end_date") endDate: String? = null,
    ): Response<GetCashbackDetailResponse>


}
