package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.CashBackClient
import com.fenrevik.customer.hugoPay.ui.model.InfoClient
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoints for a client's profile and global cashback.
 */
interface ApiListClientHugoPay {
    /**
     * These are suspend functions, so Retrofit returns the parsed body directly and throws on a
     * non-2xx reply.
     */
    @POST("/api/v1/client/get-client")
    suspend fun getClientInfo(
        @HeaderMap headers : Map<String,String>,
        @Body body : HashMap<String,Any>
    ):InfoClient

    @POST("/api/v1/cashback/global")
    suspend fun getCashBack(
        @HeaderMap headers : Map<String,String>,
        @Body body : HashMap<String,Any>
    ):CashBackClient
}
