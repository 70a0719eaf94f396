/*
 * Declares Retrofit endpoints for peer-to-peer money: sending and requesting money, then listing,
 * reading, accepting and cancelling requests. It also lists and filters a client's transaction
 * history and fetches one transaction's detail. Routes mix v1 and v2 paths. Only the unread-count
 * call takes a header map, so the other calls carry no headers of their own. Each call returns a
 * Retrofit Response, so callers must check its status before using the body.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.RequestMoneyRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.requestModels.SendMoneyRequestModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.LatestTransactionsResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestDetailModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.RequestMoneyResponseModel
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.SendMoneyResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.BaseArrayResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.BaseResponseModel
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionDetailModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.AcceptRequestModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.CancelRequestModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.CancelResponseModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.RequestAcceptedModel
import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionsResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PayFullTransactionsApi {


    @POST("api/v1/transactionp2p/sendMoney")
    suspend fun sendMoney(@Body request: SendMoneyRequestModel): Response<SendMoneyResponseModel>

    @POST("api/v1/transactionp2p/requestMoney")
    suspend fun requestMoney(@Body request: RequestMoneyRequestModel): Response<RequestMoneyResponseModel>

    /**
     * The only method here with per-call headers; the client id is sent as a query string.
     */
    @GET("api/v1/transactionp2p/totalNotRead")
    suspend fun getRequestsIndicator(@HeaderMap headers: Map<String, String> ,@Query("client_id") clientId:String): Response<BaseResponseModel>

    /**
     * Returns the generic BaseArrayResponseModel rather than a request-specific model.
     */
    @GET("api/v1/transactionp2p/requests")
    suspend fun getClientsRequests(@Query("client_id") clientId:String): Response<BaseArrayResponseModel>

    /**
     * The Int id is turned into its decimal string, e.g. 7 gives request_id=7.
     */
    @GET("api/v1/transactionp2p/detail")
    suspend fun getRequestDetail(@Query("request_id") requestId:Int): Response<RequestDetailModel>

    @PUT("api/v1/transactionp2p/acceptRequest")
    suspend fun acceptRequest(@Body requestBody: AcceptRequestModel): Response<RequestAcceptedModel>

    @GET("api/v2/transaction/getLatestTransactions")
    suspend fun getClientsLatestTransactions(@Query("client_id") clientId:String): Response<LatestTransactionsResponseModel>

    /**
     * Shares its route with getFilteredTransactions but sends only client_id and parses into
     * TransactionsResponseModel.
     */
    @GET("api/v2/transaction/getTransactions")
    suspend fun getClientsTransactions(@Query("client_id") clientId:String): Response<TransactionsResponseModel>


    /**
     * Each map entry becomes a query parameter, so the caller must put client_id in the map
     * itself, e.g. mapOf("client_id" to "42") gives ?client_id=42. The reply is parsed as
     * BaseArrayResponseModel.
     */
    @GET("api/v2/transaction/getTransactions")
    suspend fun getFilteredTransactions(@QueryMap filters: Map<String, String>)
            : Response<BaseArrayResponseModel>

    @PUT("api/v1/transactionp2p/cancelRequest")
    suspend fun cancelRequest(@Body requestBody: CancelRequestModel): Response<CancelResponseModel>


    /**
     * Same route as the QR detail lookup, but with no header map and parsed into
     * TransactionDetailModel instead.
     */
    @GET("api/v2/transaction/detail")
    suspend fun getTransactionDetail(@Query("hugo_id") hugoId: String): Response<TransactionDetailModel>
}
