/*
 * Declares one Retrofit POST that sends a map body to the PIN recovery endpoint and returns a Call
 * of PinRecoveryModel.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.PinRecoveryModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiListForgotPin {

    @POST("/api/v1/client/pin-recovery")
    fun getPinRecovery(
        @Body body: HashMap<String, Any>
    ): Call<PinRecoveryModel>
}
