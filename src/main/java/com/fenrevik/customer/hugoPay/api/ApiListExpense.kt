package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.DailyConsumption
import com.fenrevik.customer.hugoPay.ui.model.MonthlyConsumption
import com.fenrevik.customer.hugoPay.ui.model.TransactionConsumption
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoints for spending data, each a POST taking caller headers and a body map that the
 * Retrofit instance's converter serializes. Each returns a Call, which does nothing until executed
 * or enqueued.
 */
interface ApiListExpense {
    /**
     * Per-transaction consumption.
     */
    @POST("/api/v1/consumption/consumption-transactions")
    fun getTransactionConsumption(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<TransactionConsumption>

    /**
     * Consumption grouped by day.
     */
    @POST("/api/v1/consumption/daily-consumption")
    fun getDailyConsumption(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<DailyConsumption>

    /**
     * Consumption grouped by month.
     */
    @POST("/api/v1/consumption/monthly-consumption")
    fun getMonthlyConsumption(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<MonthlyConsumption>
}
