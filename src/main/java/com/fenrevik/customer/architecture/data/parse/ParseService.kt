/*
 * Declares Retrofit suspend calls that POST to the /parse/functions endpoints. Each call takes
 * headers supplied by the caller, since none are fixed here, plus a request body. It returns the
 * Response wrapper, so callers must check the status and body themselves. Every path begins with a
 * slash, so Retrofit resolves it against the root of the base URL's host.
 */
package com.fenrevik.customer.architecture.data.parse

import com.google.gson.JsonObject
import com.fenrevik.customer.architecture.data.parse.params.ProcessOrderQrParams
import com.fenrevik.customer.order.orderqr.models.StatusQrModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ParseService {

    @POST("/parse/functions/orderCheckout")
    suspend fun orderCheckout(
        @HeaderMap headers: Map<String, String>,
        @Body request: HashMap<String, Any?>
    ): Response<JsonObject>

    @POST("/parse/functions/processorderdraft")
    suspend fun processOrder(
        @HeaderMap headers: Map<String, String>,
        @Body request: HashMap<String, Any?>
    ): Response<JsonObject>

    @POST("/parse/functions/insertshipment")
    suspend fun insertShipment(
        @HeaderMap headers: Map<String, String>,
        @Body request: HashMap<String, Any?>
    ): Response<JsonObject>

    @POST("/parse/functions/getqrstatusasync")
    suspend fun statusQrSync(
        @HeaderMap headers: Map<String, String>,
        @Body request: HashMap<String, Any?>
    ): Response<JsonObject>

    /**
     * Posts to the same endpoint as statusQrSync, but sends a typed ProcessOrderQrParams body and
     * converts the reply into a StatusQrModel instead of a raw JsonObject.
     */
    @POST("/parse/functions/getqrstatusasync")
    suspend fun statusQrSync2(
        @HeaderMap headers: Map<String, String>,
        @Body request: ProcessOrderQrParams
    ): Response<StatusQrModel>

    @POST("/parse/functions/bnbqrgenerate")
    suspend fun bnbGenerateQr(
        @HeaderMap headers: Map<String, String>,
        @Body request: HashMap<String, Any?>
    ): Response<JsonObject>
}
