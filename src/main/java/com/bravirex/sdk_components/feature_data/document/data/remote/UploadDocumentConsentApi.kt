/*
 * Posts a signed additional-consent record for one verification as JSON and wraps the response
 * text or the failure in an ApiResult. The single method builds a one-entry request body from
 * ConsentData and the given time, sends it under the verification's path, and maps thrown errors
 * to ApiError types.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.feature_data.document.domain.model.Data
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsentRequestBody
import com.bravirex.sdk_components.feature_data.document.domain.model.DocConsents
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import network.ApiError
import network.ApiResult

internal class UploadDocumentConsentApi(private val client: HttpClient) {
    /**
     * verificationTime is sent unchanged as signedAt, so its format is whatever the caller passes
     * in.
     */
    suspend fun uploadDocumentConsent(
        verificationId: String,
        consentData: ConsentData,
        verificationTime: String,
    ): ApiResult<String> {
        return try {
            // The raw response body is returned as the success value, with no parsing.
            ApiResult.Success(
                client.post("verifications/$verificationId/inputs/additional-consents") {
                    // Marks the request as JSON so the body object is sent in that format.
                    contentType(ContentType.Application.Json)
                    // Exactly one DocConsents entry is sent, always marked as signed, carrying the
                    // step id, country and documents taken from consentData.
                    setBody(
                        DocConsentRequestBody(
                            Data(
                                listOf(
                                    DocConsents(
                                        stepId = consentData.stepId,
                                        isConsentSigned = true,
                                        signedAt = verificationTime,
                                        selectedCountry = consentData.country,
                                        documents = consentData.documents,
                                    )
                                )
                            )
                        )
                    )
                }.body<String>()
            )
        } catch (e: Throwable) {
            // Status errors keep the code and parsed message, and an unknown host and each timeout
            // kind map to distinct errors. Cancellation is rethrown, and anything else becomes
            // UnknownError.
            when (e) {
                is ResponseException -> {
                    ApiResult.Error(
                        ApiError.fromResponse(
                            e.response.status.value,
                            parseCreateVerificationError(e.message)
                        ),
                        e.message
                    )
                }
                is UnknownHostException -> ApiResult.Error(ApiError.NoConnectionError)
                is HttpRequestTimeoutException -> ApiResult.Error(ApiError.TimeoutError)
                is ConnectTimeoutException -> ApiResult.Error(ApiError.ConnectTimeoutError)
                is SocketTimeoutException -> ApiResult.Error(ApiError.SocketTimeoutError)
                is CancellationException -> throw e
                else -> ApiResult.Error(ApiError.UnknownError)
            }
        }
    }
}
