/*
 * Fetches user data through PayFullUserApi, passing the caller-built header map and the country
 * unchanged and returning the raw Retrofit Response.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.repositories

import com.fenrevik.customer.hugoPayFull.api.PayFullUserApi
import com.fenrevik.customer.hugoPayFull.ui.home.responseModels.UserResponseModel

import retrofit2.Response

class PayFullUserRepository(private val userApi: PayFullUserApi) {

    suspend fun getUserData(
        headers: Map<String, String>,
        country: String
    ): Response<UserResponseModel> =
        userApi.getUserData(headers, country)
}
