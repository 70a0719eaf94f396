package com.garsatia.core.repository

import androidx.annotation.Keep

import bo.b_2
import bo.v_2

import co.a_2 as ConverterFactory

import com.garsatia.core.model.MobileReportRequest

import eo.a_2 as Body
import eo.i_2 as Header
import eo.k_2 as Headers
import eo.o_2 as POST
import eo.t_2 as Query

internal interface EndpointService {

    @POST("click")
    @Headers(
        "Content-Type: application/json;charset=UTF-8",
        "Accept: application/json;charset=UTF-8"
    )
    /**
     * token is the whole Authorization value, so callers add the scheme, e.g. "token <key>".
     */
    fun doData(@Header("Authorization") token: String, @Body objectAsJSon: Any? = null): b_2<Void>

    @POST("fingerprint")
    fun sendFingerprint(
        @Header("Authorization") token: String,
        @Body objectAsJSon: Any? = null,
        @Query("source") source: String = "android"
    ): b_2<Void>

    @POST("mobilereport")
    fun sendMobileReport(
        @Header("Authorization") token: String,
        @Body mobileReportRequest: MobileReportRequest
    ): b_2<Void>

    @Keep
    companion object {

        // Read once, when endpointService is first accessed; later changes do not affect the built
        // service.
        var baseUrl = "https://live.garsatia.click/v2/"

        val endpointService: EndpointService by lazy {
            v_2.b_2()
                .b(baseUrl)
                .a(ConverterFactory.f())
                .d()
                .b(EndpointService::class.java)
        }
    }
}
