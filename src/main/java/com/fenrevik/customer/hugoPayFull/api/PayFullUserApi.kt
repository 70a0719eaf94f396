/*
 * Fetches the user's data for a country, passing caller-built headers and putting the country in
 * the URL path.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.UserResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

interface PayFullUserApi {

    @GET("api/country/{country}")
    suspend fun getUserData(@HeaderMap headers: Map<String, String>,@Path("country") country:String): Response<UserResponseModel>

}
