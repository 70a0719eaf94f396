/*
 * Retrofit endpoints for top-up. Both send caller-supplied headers and an untyped body map by
 * POST, and return an unparsed Call<Any> that the caller must enqueue or execute.
 */
package com.fenrevik.customer.payServices.view.topup

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ListTopupApi {

    @POST("api/v2/topup/get-amounts")
    fun getAmounts(@HeaderMap headersStr: Map<String, String>,
                   @Body body: HashMap<String, Any>): Call<Any>

    @POST("api/v2/topup/get-form")
    fun getTelephonies(@HeaderMap headersStr: Map<String, String>,
                  @Body body: HashMap<String, Any>): Call<Any>
}
