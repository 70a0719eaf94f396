/*
 * Retrofit endpoint declarations for the card and migration calls. Each method takes a header map
 * supplied per call and returns a Response wrapper, so an HTTP error status arrives as a Response
 * to inspect rather than as an exception, while connection failures still throw.
 */
package com.fenrevik.customer.architecture.data.repositories.vgs

import com.fenrevik.customer.payment.models.CvcDataResponseModel
import com.fenrevik.customer.payment.models.GeneralResponseModel
import com.fenrevik.customer.payment.models.MigrationStatusModel
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VGSService {
    /**
     * The leading slash makes Retrofit resolve these paths from the host root, ignoring any path
     * segment in the base URL.
     */
    @GET("/api/client-api/customer-migration-status/{clientId}/{countryCode}")
    suspend fun getMigrationStatus(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("clientId") clientId: String,
        @Path("countryCode") countryCode: String
    ): Response<MigrationStatusModel>

    /**
     * The map body is serialized by whatever converter the Retrofit instance has, and the reply is
     * left untyped.
     */
    @POST("/api/client-api/save-customer-migration-status")
    suspend fun markMigrationSuccess(
        @HeaderMap headers: MutableMap<String, String>,
        @Body body: HashMap<String, Any>
    ): Response<Any>

    @PUT("/api/client-api/set-default-cc/{cardId}/customer/{clientId}")
    suspend fun setDefaultCard(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("cardId") cardId: String,
        @Path("clientId") clientId: String
    ): Response<GeneralResponseModel>

    @DELETE("/api/client-api/delete-customer-cc/{cardId}/customer/{clientId}")
    suspend fun deleteCard(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("cardId") cardId: String,
        @Path("clientId") clientId: String
    ): Response<GeneralResponseModel>

    /**
     * Four path values are substituted into the template by name: clientId, territory, country and
     * layout.
     */
    @GET("/api/client-api/cvc-config/{clientId}/{territory}/{country}/{layout}")
    suspend fun getCVCConfig(
        @HeaderMap headers: MutableMap<String, String>,
        @Path("clientId") clientId: String,
        @Path("territory") territory: String,
        @Path("country") country: String,
        @Path("layout") layout: String
    ): Response<CvcDataResponseModel>
}
