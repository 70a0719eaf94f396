package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.PinRecoveryModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoint that POSTs a PIN recovery request with caller headers and parses the reply
 * into PinRecoveryModel.
 */
interface ApiListForgotPin {
    @POST("/api/v1/client/pin-recovery")
    fun getPinRecovery(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<PinRecoveryModel>
}
