/*
 * Declares two Retrofit POST calls, one to fetch a top-up checkout and one to pay it; each takes
 * caller-built headers and a map body and returns an untyped Call.
 */
package com.fenrevik.customer.payServices.view.checkoutTopup

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ListCheckoutTopUpApi {

    @POST("api/v2/topup/checkout")
    fun getCheckoutTopup(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any>): Call<Any>

    @POST("/api/v2/topup/checkout/pay")
    fun payTopup(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any>): Call<Any>

}
