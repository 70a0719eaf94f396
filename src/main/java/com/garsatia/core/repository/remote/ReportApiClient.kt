/*
 * Sends click events, fingerprints, mobile reports and shared package lists to the backend by
 * handing each FingerprintApi call to a Retrofit ReportService built once from the shared
 * RetrofitClient. Each method returns an unexecuted Call, so the caller decides whether to execute
 * or enqueue it. The token is placed in the Authorization header as given.
 */
package com.garsatia.core.repository.remote

import com.garsatia.core.model.Events
import com.garsatia.core.model.MobileReportRequest
import com.garsatia.core.model.Payload
import com.garsatia.core.model.SharedPackages
import com.garsatia.core.util.retrofit.RetrofitClient
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Class responsible for sending clicks, fingerprints, mobile reports and shared packages to the backend.
 *
 */
internal class ReportApiClient(private val retrofitClient: RetrofitClient) : FingerprintApi {

    /**
     * Created once at construction; endpoint paths below resolve against that Retrofit instance's
     * base URL.
     */
    private val api = retrofitClient.retrofit.create(ReportService::class.java)

    override fun sendEvents(
        token: String,
        events: Events?
    ): Call<Unit> = api.postClick(token, events)

    /**
     * Only the first payload of the events is posted, with source sent as a query parameter.
     */
    override fun sendFingerprint(
        token: String,
        events: Events?,
        source: String
    ): Call<Unit> = api.postFingerprint(token, firstPayload(events), source)

    override fun sendMobileReport(token: String, request: MobileReportRequest?): Call<Unit> =
        api.postMobileReport(token, request)

    override fun sendSharedPackages(
        token: String,
        packages: SharedPackages?
    ): Call<Unit> = api.postSharedPackages(token, packages)

    /**
     * Null events or a null payload list give a null body; otherwise the element at index 0 is
     * returned.
     */
    private fun firstPayload(events: Events?): Payload? {
        val payloads = events?.payloads; return if (payloads != null) payloads[0] else null
    }

    /**
     * Retrofit's service for communicating with the backend endpoints
     */
    interface ReportService {
        @POST("click")
        fun postClick(@Header("Authorization") token: String, @Body events: Events?): Call<Unit>

        @POST("fingerprint")
        fun postFingerprint(
            @Header("Authorization") token: String,
            @Body payload: Payload?,
            @Query("source") source: String,
        ): Call<Unit>

        @POST("mobilereport")
        fun postMobileReport(
            @Header("Authorization") token: String,
            @Body request: MobileReportRequest?,
        ): Call<Unit>

        /**
         * Unlike the other endpoints, this path sits under the sdk segment.
         */
        @POST("sdk/sharedpackages")
        fun postSharedPackages(@Header("Authorization") token: String, @Body packages: SharedPackages?): Call<Unit>
    }
}
