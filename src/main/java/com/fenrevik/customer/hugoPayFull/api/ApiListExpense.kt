/*
 * Declares three Retrofit POSTs to consumption endpoints, returning transaction-level, daily and
 * monthly consumption models. Each sends its map as the request body through the Retrofit
 * converter and returns a Call that the caller runs with execute or enqueue.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.DailyConsumption
import com.fenrevik.customer.hugoPayFull.ui.model.MonthlyConsumption
import com.fenrevik.customer.hugoPayFull.ui.model.TransactionConsumption
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiListExpense {

    @POST("/api/v1/consumption/consumption-transactions")
    fun getTransactionConsumption(
        @Body body: HashMap<String, Any>
    ): Call<TransactionConsumption>

    @POST("/api/v1/consumption/daily-consumption")
    fun getDailyConsumption(
        @Body body: HashMap<String, Any>
    ): Call<DailyConsumption>

    @POST("/api/v1/consumption/monthly-consumption")
    fun getMonthlyConsumption(
        @Body body: HashMap<String, Any>
    ): Call<MonthlyConsumption>
}
