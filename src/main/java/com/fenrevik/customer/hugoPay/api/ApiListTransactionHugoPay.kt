package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.PayTransactionResponse
import com.fenrevik.customer.hugoPay.ui.model.RejectTransactionResponse
import com.fenrevik.customer.hugoPay.ui.model.TransactionInfo
import com.fenrevik.customer.hugoPay.ui.model.TransactionList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoints for reading, listing, paying and rejecting transactions. Each POSTs caller
 * headers and a body map and returns a Call. Because each path starts with "/", Retrofit resolves
 * it from the host root of the base URL and drops any path segment in that base URL.
 */
interface ApiListTransactionHugoPay {
    /**
     * Fetches one transaction's info.
     */
    @POST("/api/v1/transaction/get-transaction")
    fun getTransaction(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<TransactionInfo>

    /**
     * Fetches the transaction list from the bare transaction path.
     */
    @POST("/api/v1/transaction")
    fun getTransactions(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<TransactionList>

    /**
     * Pays a transaction, with a PayTransactionResponse reply.
     */
    @POST("/api/v1/transaction/pay-transaction")
    fun payTransaction(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<PayTransactionResponse>

    /**
     * Rejects a transaction, with a RejectTransactionResponse reply.
     */
    @POST("/api/v1/transaction/reject-transaction")
    fun rejectTransaction(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<RejectTransactionResponse>

}
