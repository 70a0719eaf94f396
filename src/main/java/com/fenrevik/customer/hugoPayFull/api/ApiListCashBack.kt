/*
 * Declares two Retrofit POSTs to cashback endpoints, one for the latest registers as CashBackInfo
 * and one for the full register list as CashBackList, each taking a map body.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.CashBackInfo
import com.fenrevik.customer.hugoPayFull.ui.model.CashBackList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiListCashBack {

    @POST("/api/v1/cashback/last-registers")
    fun getCashBackInfo(
        @Body body: HashMap<String,Any>
    ): Call<CashBackInfo>

    @POST("/api/v1/cashback/registers")
    fun getCashBackList(
        @Body body: HashMap<String,Any>
    ): Call<CashBackList>
}
