/*
 * Declares the suspend Retrofit calls behind the payments home screen. Most are GETs keyed by a
 * client_id or country query parameter. Each wraps its model in Response, so HTTP errors come back
 * as unsuccessful responses instead of exceptions. Card lock, card unlock and cash-in are POSTs
 * with typed request models, which the converter serializes as the body.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CardsRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.CashInRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.BalanceResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CardsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CashBackResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.CashInResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ClientResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.ConfigurationCashInModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.LockCardResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.MenuResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.Configurations
import com.fenrevik.customer.hugoPayFull.ui.model.CvvResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayFullHomeApi {

    /**
     * This uses the same endpoint and model as PayFullClientApi.getClientsInfo.
     */
    @GET("api/v2/client/getClient")
    suspend fun getClientsInfo(
        @Query("client_id") clientId: String
    ): Response<ClientResponseModel>

    @GET("api/v2/client/getBalance")
    suspend fun getClientsBalance(
        @Query("client_id") clientId: String
    ): Response<BalanceResponseModel>

    @GET("api/v2/client/cardAvailables")
    suspend fun getClientsCards(
        @Query("client_id") clientId: String
    ): Response<CardsResponseModel>

    /**
     * Cashback needs both values, and each String argument is appended in order, giving a query of
     * the form client_id=...&country=....
     */
    @GET("api/v2/cashback/global")
    suspend fun getClientsCashBack(
        @Query("client_id") clientId: String,
        @Query("country") country: String
    ): Response<CashBackResponseModel>

    /**
     * The menu configuration returns Configurations, while homeMenu below returns
     * MenuResponseModel; both are keyed only by country.
     */
    @GET("api/v2/menu/configClientMenu")
    suspend fun getConfigurationMenu(
        @Query("country") country: String
    ): Response<Configurations>

    /**
     * Lock and unlock share CardsRequestModel and LockCardResponseModel and differ only in the
     * endpoint path.
     */
    @POST("api/v2/card/cardLock")
    suspend fun lockClientsCard(
        @Body cardsRequestModel: CardsRequestModel
    ): Response<LockCardResponseModel>

    @POST("api/v2/card/cardUnlock")
    suspend fun unlockClientsCard(
        @Body cardsRequestModel: CardsRequestModel
    ): Response<LockCardResponseModel>

    @GET("api/v2/menu/homeMenu")
    suspend fun getHomeMenuInfo(
        @Query("country") country: String
    ): Response<MenuResponseModel>

    /**
     * Cash-in settings are fetched per country, separately from the cashIn POST below.
     */
    @GET("api/v2/transaction/cashIn/settings")
    suspend fun getCashInConfiguration(
        @Query("country") country: String
    ): Response<ConfigurationCashInModel>

    @POST("api/v2/transaction/cash-in")
    suspend fun cashIn(
        @Body cashInRequestModel: CashInRequestModel
    ): Response<CashInResponseModel>

    /**
     * The virtual and fixed flags are sent as integers in the query, so passing 1 and 0 sends
     * virtual=1&fixed=0 alongside client_id.
     */
    @GET("api/v2/card/cvv")
    suspend fun getCvv(
        @Query("client_id") clientId: String,
        @Query("virtual") virtual: Int,
        @Query("fixed") fixed: Int
    ): Response<CvvResponseModel>

}
