/*
 * Abstraction over the onboarding register endpoints. Each method mirrors one service call and
 * returns the raw Retrofit response, so callers must check the status and a possibly null body.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPayFull

import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogResponseModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingResponseModel
import com.fenrevik.customer.payment.models.GeneralResponseModel

import retrofit2.Response

interface RegisterRepository {

    suspend fun uploadInformation(
        headers: Map<String, String>,
        onBoardingModel: OnBoardingModel
    ): Response<OnBoardingResponseModel>

    /**
     * The param value is placed into the URL path by the service that backs the implementation.
     */
    suspend fun getOnBoardingCatalog(
        headers: Map<String, String>,
        param: String
    ): Response<CatalogResponseModel>

    suspend fun getCityCatalog(
        headers: Map<String, String>,
        param: String
    ): Response<CatalogResponseModel>

    /**
     * The param value is the path segment between client and onboarding on the service's PUT.
     */
    suspend fun readError(
        headers: Map<String, String>,
        param: String
    ): Response<GeneralResponseModel>
}
