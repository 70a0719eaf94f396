package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.SuccessPayDetail
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoint that POSTs caller headers and body and parses a successful payment's detail
 * into SuccessPayDetail.
 */
interface ApiListSuccessPayTransaction {
    @POST("/api/v1/transaction/get-transaction-success")
    fun getDetailSuccessPayTransaction(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<SuccessPayDetail>
}
