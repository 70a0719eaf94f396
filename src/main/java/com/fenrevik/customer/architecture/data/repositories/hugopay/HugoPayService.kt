/*
 * Retrofit interface for the HugoPay backend, in which every method takes a per-call header map.
 * GET endpoints pass their arguments as query or path parameters. POST endpoints send a loosely
 * typed HashMap body through the configured converter. Each method returns Response<T>, so an HTTP
 * error status does not throw, and callers must check isSuccessful and read errorBody themselves.
 */
package com.fenrevik.customer.architecture.data.repositories.hugopay

import com.fenrevik.customer.hugoPay.api.GenerateQRModel
import com.fenrevik.customer.hugoPay.ui.model.CardAvailable
import com.fenrevik.customer.hugoPay.ui.model.CashBackClient
import com.fenrevik.customer.hugoPay.ui.model.Configurations
import com.fenrevik.customer.hugoPay.ui.model.DataTutorial
import com.fenrevik.customer.hugoPay.ui.model.HomeLabels
import com.fenrevik.customer.hugoPay.ui.model.NotificationIndicatorModel
import com.fenrevik.customer.hugoPay.ui.model.ReadInstructionsModel
import com.fenrevik.customer.hugoPay.ui.model.VerifyTransactionModel
import com.fenrevik.customer.payment.models.GeneralResponseModel

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HugoPayService {
    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. The
     * slash-prefixed paths resolve from the host root and drop that path. With a base URL ending
     * in /x/, this call hits /x/api/v1/transaction/gen-trx-code, while verifyTransaction hits
     * /api/v1/transaction/verify-transaction.
     */
    @GET("api/v1/transaction/gen-trx-code")
    suspend fun getGenerateQR(
        @HeaderMap headers: Map<String, String>,
        @Query("client_id") clientId: String,
        @Query("country") country: String,
    ): Response<GenerateQRModel>

    /**
     * The whole map is serialized as the request body, so the caller chooses the key names and
     * value types with no compile-time check.
     */
    @POST("/api/v1/transaction/verify-transaction")
    suspend fun verifyTransaction(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>,
    ): Response<VerifyTransactionModel>

    @POST("/api/v1/support/callrequest-client")
    suspend fun callRequest(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>,
    ): Response<GeneralResponseModel>

    @POST("/api/v1/client/read-instructions")
    suspend fun readInstructions(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>,
    ): Response<ReadInstructionsModel>

    @POST("/api/v1/menu/get-home-texts")
    suspend fun getInfoHome(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>,
    ): Response<HomeLabels>

    @POST("/api/v1/client/client-tutorial")
    suspend fun getDataTutorial(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>,
    ): Response<DataTutorial>

    @GET("/api/v1/notification/client/pending")
    suspend fun getIndicatorNotification(
        @HeaderMap headers: Map<String, String>,
        @Query("client_id") clientId: String,
    ): Response<NotificationIndicatorModel>

    @POST("/api/v1/cashback/global")
    suspend fun getCashBack(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>,
    ): Response<CashBackClient>

    /**
     * Retrofit substitutes the URL-encoded clientId for {id_client}, then appends the query
     * parameters in declaration order. For example, client 42 gives
     * api/v1/client/42/iscardavailable?app=…&build=…&profile_id=…&card_id=…&territory=…, and the
     * path is also relative to the base URL.
     */
    @GET("api/v1/client/{id_client}/iscardavailable")
    suspend fun isCardAvailable(
        @HeaderMap headers: Map<String, String>,
        @Path("id_client") clientId: String,
        @Query("app") app: String,
        @Query("build") build: String,
        @Query("profile_id") profileId: String,
        @Query("card_id") cardId: String,
        @Query("territory") territory: String,
    ): Response<CardAvailable>

    @POST("/api/v1/menu/get-conf-texts")
    suspend fun getConfiguration(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>,
    ): Response<Configurations>
}
