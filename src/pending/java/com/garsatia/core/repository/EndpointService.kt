/*
 * Declares the Retrofit HTTP calls this code makes and a shared client built from them. Every call
 * sends the caller's token in the Authorization header and returns a Call with no response body to
 * parse.
 */
package com.garsatia.core.repository

import androidx.annotation.Keep

import retrofit2.Call
import retrofit2.Retrofit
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
    fun doData(@Header("Authorization") token: String, @Body objectAsJSon: Any? = null): Call<Void>

    @POST("fingerprint")
    fun sendFingerprint(
        @Header("Authorization") token: String,
        @Body objectAsJSon: Any? = null,
        @Query("source") source: String = "android"
    ): Call<Void>

    @POST("mobilereport")
    fun sendMobileReport(
        @Header("Authorization") token: String,
        @Body mobileReportRequest: MobileReportRequest
    ): Call<Void>

    @Keep
    companion object {

        var baseUrl = "https://live.garsatia.click/v2/"

        // Built once, on first access, from baseUrl as it is then; setting baseUrl afterwards does
        // not change this instance.
        val endpointService: EndpointService by lazy {
            Retrofit.b_2()
                .b(baseUrl)
                .a(ConverterFactory.f())
                .d()
                .b(EndpointService::class.java)
        }
    }
}
