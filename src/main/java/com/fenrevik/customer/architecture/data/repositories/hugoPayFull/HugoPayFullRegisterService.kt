/*
 * Retrofit endpoints for onboarding: submitting client information, loading general and
 * apartment-scoped catalogs, and a PUT to the client's onboarding readError path. Each call takes
 * a header map built by the caller, so any headers are supplied per request rather than fixed
 * here. Every path is relative to the base URL's path.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPayFull

import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogResponseModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingResponseModel
import com.fenrevik.customer.payment.models.GeneralResponseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface HugoPayFullRegisterService {

    /**
     * Posts the onboarding model as the request body.
     */
    @POST("api/v2/client")
    suspend fun uploadInformation(
        @HeaderMap headers: Map<String, String>,
        @Body onBoardingModel: OnBoardingModel
    ): Response<OnBoardingResponseModel>

    /**
     * The param value fills the last path segment and chooses which catalog is requested.
     */
    @GET("api/v1/cacao/onBoarding/catalogs/{param}")
    suspend fun getOnBoardingCatalog(
        @HeaderMap headers: Map<String, String>,
        @Path("param") param: String
    ): Response<CatalogResponseModel>

    /**
     * Returns the same catalog response type as the general catalog endpoint, but under the
     * apartments path.
     */
    @GET("api/v1/cacao/onBoarding/catalogs/apartments/{param}")
    suspend fun getCityCatalog(
        @HeaderMap headers: Map<String, String>,
        @Path("param") param: String
    ): Response<CatalogResponseModel>

    /**
     * The param value fills the segment after client. This request sends no body.
     */
    @PUT("api/v2/client/{param}/onboarding/readError")
    suspend fun readError(
        @HeaderMap headers: Map<String, String>,
        @Path("param") param: String
    ): Response<GeneralResponseModel>

}
