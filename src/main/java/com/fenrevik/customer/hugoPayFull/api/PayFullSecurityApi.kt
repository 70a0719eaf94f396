/*
 * Declares two Retrofit endpoints that change a client's PIN and biometric settings, each sending
 * an untyped map as the JSON body and taking no per-call headers.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.api.response.UpdatePinResponse
import com.fenrevik.customer.hugoPayFull.ui.model.Biometrics
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface PayFullSecurityApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path the base URL has.
     */
    @PUT("/api/v2/client/updatePin")
    suspend fun updatePin(@Body body: HashMap<String, Any>): Response<UpdatePinResponse>

    @POST("/api/v2/client/biometricSettings")
    suspend fun updateBiometrics(@Body body: HashMap<String, Any>): Response<Biometrics>
}
