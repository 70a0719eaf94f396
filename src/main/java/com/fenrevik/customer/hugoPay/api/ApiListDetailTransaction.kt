package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.DetailTransaction
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoint that POSTs a request body with caller headers and parses one transaction's
 * detail into DetailTransaction.
 */
interface ApiListDetailTransaction {
    @POST("/api/v1/transaction/detail")
    fun getDetailTransaction(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<DetailTransaction>
}
