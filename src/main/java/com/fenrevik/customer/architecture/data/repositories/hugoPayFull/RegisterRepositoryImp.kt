/*
 * Implements the onboarding register repository by forwarding every call to the Retrofit register
 * service, with the same headers and parameter, unchanged. No caching, mapping or error handling
 * happens here. HTTP failures therefore arrive as unsuccessful responses, and network or parse
 * failures as exceptions thrown in the calling coroutine.
 */
package com.fenrevik.customer.architecture.data.repositories.hugoPayFull

import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.CatalogResponseModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingModel
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.OnBoardingResponseModel
import com.fenrevik.customer.payment.models.GeneralResponseModel

import retrofit2.Response

class RegisterRepositoryImp(private val service: HugoPayFullRegisterService) :
    RegisterRepository {

    override suspend fun uploadInformation(
        headers: Map<String, String>,
        onBoardingModel: OnBoardingModel
    ): Response<OnBoardingResponseModel> {
        // Headers pass through as given, and an empty map adds no headers.
        return service.uploadInformation(
            headers = headers,
            onBoardingModel = onBoardingModel
        )
    }

    override suspend fun getOnBoardingCatalog(
        headers: Map<String, String>,
        param: String
    ): Response<CatalogResponseModel> {
        return service.getOnBoardingCatalog(
            headers = headers,
            param = param
        )
    }

    override suspend fun getCityCatalog(
        headers: Map<String, String>,
        param: String
    ): Response<CatalogResponseModel> {
        // The param value becomes the path segment after apartments.
        return service.getCityCatalog(
            headers = headers,
            param = param
        )
    }

    override suspend fun readError(
        headers: Map<String, String>,
        param: String
    ): Response<GeneralResponseModel> {
        // Unlike the other calls, this one's body is parsed into the general response model from
        // the payment package.
        return service.readError(
            headers = headers,
            param = param
        )
    }

}
