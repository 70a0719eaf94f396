/*
 * Declares a Retrofit POST that sends caller-supplied headers and a map body to the biometric
 * settings endpoint and returns a Call of Biometrics.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.Biometrics
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface ApiListBiometricHugoPay {

    @POST("/api/v2/client/biometricSettings")
    fun updateBiometrics(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<Biometrics>
}
