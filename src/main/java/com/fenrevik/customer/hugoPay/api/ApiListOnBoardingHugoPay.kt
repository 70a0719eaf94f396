package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.OnBoardingHugoPay
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoint that POSTs caller headers and body and parses the onboarding menu into
 * OnBoardingHugoPay.
 */
interface ApiListOnBoardingHugoPay {
    @POST("/api/v1/menu/onboarding-menu")
    fun getOnBoarding(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<OnBoardingHugoPay>
}
