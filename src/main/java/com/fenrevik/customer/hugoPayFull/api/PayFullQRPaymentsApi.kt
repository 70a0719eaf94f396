/*
 * Declares the Retrofit suspend endpoints for paying by QR code: looking up, verifying, checking
 * out, paying, confirming and rejecting a transaction, plus listing a client's cards. Every method
 * takes a caller-built header map and returns a Retrofit Response, so callers must check
 * isSuccessful or the status code before reading body(). Most calls share BaseQRResponse; only the
 * card list and the success detail have their own models. Paths have no leading slash, so Retrofit
 * resolves them relative to its base URL.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.SuccessPayDetail
import com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels.PayQRRequestModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.requestModels.RejectQRRequestModel
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.BaseQRResponse
import com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels.CardsListResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PayFullQRPaymentsApi {



    /**
     * The transactionId argument is sent under the query name hugo_id, not transaction_id.
     */
    @GET("api/v2/transaction/detail")
    suspend fun getTransactionDetail(@HeaderMap headers: Map<String, String>,@Query("hugo_id") transactionId: String): Response<BaseQRResponse>

    @GET("api/v2/transaction/verify")
    suspend fun verifyQRTransaction(@HeaderMap headers: Map<String, String>,@Query("client_id") clientId: String, @Query("user") user: String): Response<BaseQRResponse>

    /**
     * The client id is a path segment, so Retrofit URL-encodes it into the path, e.g. "42" gives
     * api/v2/card/42.
     */
    @GET("api/v2/card/{client_id}")
    suspend fun getClientsCards(@HeaderMap headers: Map<String, String>,@Path("client_id") clientId: String): Response<CardsListResponseModel>


    @POST("api/v2/transaction/pay")
    suspend fun payQRTransaction(@HeaderMap headers: Map<String, String>,@Body request: PayQRRequestModel): Response<BaseQRResponse>

    /**
     * A GET that carries all checkout inputs as query strings; the Boolean is sent as "true" or
     * "false".
     */
    @GET("api/v2/transaction/checkout")
    suspend fun checkoutQRTransaction(@HeaderMap headers: Map<String, String>,
                                      @Query("country") country: String,
                                      @Query("cashback_amount")  cashBack: Float?,
                                      @Query("transaction_id")  transactionId: String,
                                      @Query("use_cashback")  useCashBack: Boolean
    ): Response<BaseQRResponse>


    /**
     * Returns its own SuccessPayDetail model instead of BaseQRResponse; the id goes out as
     * id_transaction.
     */
    @GET("api/v2/transaction/success")
    suspend fun qrTransactionSuccess(@HeaderMap headers: Map<String, String>,@Query("id_transaction") transactionId: String,
                                @Query("app_type") appType: String,
                                @Query("country") country: String): Response<SuccessPayDetail>




    /**
     * The reject data travels as a JSON body, unlike the lookup calls, which use query strings.
     */
    @POST("api/v2/transaction/reject")
    suspend fun rejectOnGoingTransaction(@HeaderMap headers: Map<String, String>,@Body request: RejectQRRequestModel): Response<BaseQRResponse>


}
