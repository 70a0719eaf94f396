/*
 * Posts an e-signature acceptance for one verification through the injected Ktor client and
 * returns the outcome as an ApiResult rather than throwing. The caller's document map is turned
 * into a list of read-detail records inside the JSON body. HTTP error responses, unknown hosts and
 * three kinds of timeout each become their own ApiError. Coroutine cancellation is rethrown so the
 * calling scope can still cancel.
 */
package com.bravirex.sdk_components.feature_data.esign.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignData
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignReadDetails
import com.bravirex.sdk_components.feature_data.esign.data.remote.model.ESignUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import network.ApiError
import network.ApiResult

internal class ESignApi(
    private val httpClient: HttpClient
) {
    suspend fun accept(
        verificationId: String,
        fullName: String,
        details: Map<String, String>,
        acceptedDate: String
    ): ApiResult<Unit> = try {
        // The path carries no scheme or host, so the request depends on a base URL set on the
        // injected client; its last segment is the e-sign type's id.
        val url = "verifications/$verificationId/inputs/${VerificationType.E_SIGN.id}"
        val response = httpClient.request(url) {
            method = HttpMethod.Post
            contentType(ContentType.Application.Json)
            // Each map entry becomes one record with the key as documentId and the value as
            // readAt, so mapOf("d1" to "t1") yields [ESignReadDetails("d1", "t1")]; an empty map
            // sends an empty list.
            val parsedDetails = arrayListOf<ESignReadDetails>()
            details.forEach {
                parsedDetails.add(ESignReadDetails(it.key, it.value))
            }
            setBody(
                ESignUploadRequestBody(
                    data = ESignData(
                        fullName,
                        parsedDetails,
                        acceptedDate
                    )
                )
            )
        }
        // Reading the body as Unit ignores any response content, so reaching this line without an
        // exception is what counts as success.
        ApiResult.Success(response.body<Unit>())
    } catch (error: Throwable) {
        // The first matching branch wins, and anything not listed maps to ApiError.UnknownError.
        when (error) {
            is ResponseException -> {
                // The exception message is kept as the raw error text and also handed to the
                // parser; the status code and the parsed result together pick the ApiError.
                val errorBody = error.message
                val errorCode = error.response.status.value
                val errorResponse = parseCreateVerificationError(error.message)
                ApiResult.Error(
                    ApiError.fromResponse(errorCode, errorResponse),
                    errorBody
                )
            }
            is UnknownHostException -> ApiResult.Error(ApiError.NoConnectionError)
            is HttpRequestTimeoutException -> ApiResult.Error(ApiError.TimeoutError)
            is ConnectTimeoutException -> ApiResult.Error(ApiError.ConnectTimeoutError)
            is SocketTimeoutException -> ApiResult.Error(ApiError.SocketTimeoutError)
            is CancellationException -> throw error
            else -> ApiResult.Error(ApiError.UnknownError)
        }
    }
}
