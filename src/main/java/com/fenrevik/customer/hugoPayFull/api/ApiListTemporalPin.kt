/*
 * Declares a single Retrofit POST that sends a map body to validate a temporary code and returns a
 * Call of ValidateTempCodeModel.
 */
package com.fenrevik.customer.hugoPayFull.api

import com.fenrevik.customer.hugoPayFull.ui.model.ValidateTempCodeModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiListTemporalPin {

    @POST("/api/v2/client/validateTempCode")
    fun validateTempCode(
        @Body body: HashMap<String,Any>
    ): Call<ValidateTempCodeModel>
}
