package com.fenrevik.customer.hugoPay.api

import com.fenrevik.customer.hugoPay.ui.model.ValidateTempCodeModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit endpoint that validates a temporary code and parses the reply into
 * ValidateTempCodeModel.
 */
interface ApiListTemporalPin {
    /**
     * Unlike the other endpoints, headers are typed as MutableMap, so callers must pass a mutable
     * map.
     */
    @POST("/api/v1/client/validate-temp-code")
    fun validateTempCode(
        @HeaderMap headers: MutableMap<String, String>,
        @Body body: HashMap<String, Any>
    ): Call<ValidateTempCodeModel>
}
