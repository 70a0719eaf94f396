package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.CashBackInfo
import com.fenrevik.customer.hugoPay.ui.model.CashBackList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoints for cashback data, each a POST whose headers and body come from the caller.
 */
interface ApiListCashBack {

    /**
     * last-registers returns a CashBackInfo summary, while registers returns the fuller
     * CashBackList.
     */
    @POST("/api/v1/cashback/last-registers")
    fun getCashBackInfo(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ) : Call<CashBackInfo>

    @POST("/api/v1/cashback/registers")
    fun getCashBackList(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ) : Call<CashBackList>
}
