/*
 * Declares a Retrofit POST that sends caller headers and a map body to the onboarding menu
 * endpoint and returns a Call of OnBoardingHugoPay.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.OnBoardingHugoPay
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ApiListOnBoardingHugoPay {

    @POST("/api/v1/menu/onboarding-menu")
    fun getOnBoarding(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<OnBoardingHugoPay>
}
