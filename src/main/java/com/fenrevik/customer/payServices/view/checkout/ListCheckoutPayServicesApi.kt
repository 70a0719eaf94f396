/*
 * Retrofit endpoints for the checkout flow: listing bills, computing payment detail totals and
 * paying a service. Each posts an untyped map body with caller-supplied headers and returns an
 * untyped Call, leaving parsing of the response to the caller.
 */
package com.fenrevik.customer.payServices.view.checkout

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ListCheckoutPayServicesApi {
    @POST("api/v2/transaction/checkout")
    fun getCheckoutBills(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<Any>

    @POST("api/v2/transaction/checkout/detail")
    fun getDetailTotal(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<Any>

    @POST("api/v2/transaction/checkout/pay")
    fun payService(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<Any>
}
