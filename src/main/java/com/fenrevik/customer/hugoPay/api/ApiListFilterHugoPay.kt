package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.Filters
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoint that POSTs caller headers and body and parses the available amount filters
 * into Filters.
 */
interface ApiListFilterHugoPay {
    @POST("/api/v1/transaction/amount-filters")
    fun getFilter(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<Filters>
}
