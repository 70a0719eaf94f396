/*
 * Declares one Retrofit call that sends the current tracking token as a header and returns a
 * KusTrackingToken.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusTrackingToken
import retrofit2.http.GET
import retrofit2.http.Header

internal interface KusPublicTTApi {

    @GET("/c/v1/tracking/tokens/current")
    suspend fun refreshTrackingToken(
        @Header("x-dranebex-tracking-token") currentToken: String,
    ): KusTrackingToken
}
