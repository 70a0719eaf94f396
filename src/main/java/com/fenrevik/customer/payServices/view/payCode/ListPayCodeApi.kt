/*
 * Retrofit endpoints for pay-code transactions: each POSTs caller headers and a key-value body,
 * returning an unexecuted Call with an untyped Any body.
 */
package com.fenrevik.customer.payServices.view.payCode

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ListPayCodeApi {

    /**
     * The leading slash makes this path resolve from the host root, while the next two paths
     * resolve under the base URL's path.
     */
    @POST("/api/v2/manual-transaction/verify")
    fun validateManualCode(@HeaderMap headers: @JvmSuppressWildcards Map<String,String>,
                            @Body body: @JvmSuppressWildcards HashMap<String,Any>): Call<Any>

    @POST("api/v2/manual-transaction")
    fun getInfoTypeCode(@HeaderMap headers: @JvmSuppressWildcards Map<String,String>,
                         @Body body: @JvmSuppressWildcards HashMap<String,Any>): Call<Any>

    @POST("api/v2/automatic-transaction")
    fun validateAutomaticCode(@HeaderMap headers: @JvmSuppressWildcards Map<String,String>,
                               @Body body: @JvmSuppressWildcards HashMap<String,Any>): Call<Any>

}
