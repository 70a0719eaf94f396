package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.Biometrics
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoint that POSTs a biometric setting body with caller-supplied headers and maps the
 * reply to Biometrics.
 */
interface ApiListBiometricHugoPay {
    @POST("/api/v1/client/config-biometrics")
    fun updateBiometrics(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<Biometrics>
}
