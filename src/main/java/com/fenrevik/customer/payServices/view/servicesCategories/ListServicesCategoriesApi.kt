/*
 * Declares a Retrofit POST to api/v2/categories that sends caller-supplied headers and a map body
 * and returns an untyped response.
 */
package com.fenrevik.customer.payServices.view.servicesCategories

import java.util.HashMap
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ListServicesCategoriesApi {

    @POST("api/v2/categories")
    fun getCorrespondents(
            @HeaderMap headers: Map<String, String>,
            @Body body: HashMap<String, Any>
    ): Call<Any>

}
