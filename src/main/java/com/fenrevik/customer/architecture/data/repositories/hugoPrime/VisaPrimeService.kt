/*
 * Retrofit endpoint definitions for the two card calls; each suspend function performs a POST and
 * returns the decoded body, throwing on a non-successful HTTP status.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPrime

import com.fenrevik.customer.architecture.data.parse.params.CheckRedeemPromotionVisaResponseModel
import com.fenrevik.customer.architecture.data.parse.params.ValidVisaCardResponseModel

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface VisaPrimeService {

    @POST("/api/visa-api/check-redeem-promotion-prime")
    suspend fun checkRedeemPromotionVisa(
        @HeaderMap headers: Map<String, String>,
        @Body body: HashMap<String, Any>
    ): CheckRedeemPromotionVisaResponseModel

    /**
     * The idCC value is substituted into the URL path, URL-encoded by Retrofit by default.
     */
    @POST("/api/visa-api/validate-card/{idCC}")
    suspend fun validateVisaCard(
        @HeaderMap headers: Map<String, String>,
        @Path("idCC") idCC: String,
        @Body body: HashMap<String, Any>
    ): ValidVisaCardResponseModel

}
