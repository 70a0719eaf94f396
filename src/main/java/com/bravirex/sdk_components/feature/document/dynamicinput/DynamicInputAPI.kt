/*
 * Fetches a locale's label map and updates the dynamic-user-input step of a verification over
 * Ktor, turning every outcome into an ApiResult so that no exception escapes except cancellation.
 * Both methods wrap the request in runCatching and fold the result. A decoded body becomes
 * Success. An HTTP status failure becomes an ApiError built from the status code and the parsed
 * message. Connection and timeout exceptions each map to their own ApiError case, and anything
 * else becomes UnknownError.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput

import network.ApiError
import network.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature.document.dynamicinput.request.DynamicInputUpdateRequest
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class DynamicInputAPI(private val client: HttpClient) {

    /**
     * Loads the flat key-to-text map for one locale, so a locale of "en" requests en.json.
     */
    suspend fun getLocalizedLabels(locale: String): ApiResult<Map<String, String>> {
        // runCatching also catches CancellationException, which is why the failure branch rethrows
        // it: a cancelled coroutine then stops instead of reporting an error result.
        return runCatching {
            client.get {
                url("https://i18n.idvendor.example/dynamicinputs/$locale.json")
                contentType(io.ktor.http.ContentType.Application.Json)
            }.body<Map<String, String>>()
        }.fold(
            onSuccess = {
                ApiResult.Success(it)
            },
            onFailure = { error ->
                when (error) {
                    is ResponseException -> ApiResult.Error(
                        ApiError.fromResponse(
                            error.response.status.value, parseCreateVerificationError(error.message)
                        ),
                        error.message,
                    )

                    is UnknownHostException -> ApiResult.Error(ApiError.NoConnectionError)

                    is HttpRequestTimeoutException -> ApiResult.Error(ApiError.TimeoutError)

                    is ConnectTimeoutException -> ApiResult.Error(ApiError.ConnectTimeoutError)

                    is SocketTimeoutException -> ApiResult.Error(ApiError.SocketTimeoutError)

                    is CancellationException -> throw error

                    else -> ApiResult.Error(ApiError.UnknownError)
                }
            },
        )
    }

    /**
     * Sends the user's answers for one group as the body of a PUT against the verification's
     * dynamic-input step, and succeeds with Unit once the response body is read.
     */
    suspend fun updateDynamicInput(
        verificationId: String,
        request: DynamicInputUpdateRequest,
        group: Int,
    ): ApiResult<Unit> {
        // The same step id goes into both the path and the body, so the two always agree.
        val inputId = VerificationType.DYNAMIC_USER_INPUT.id
        return runCatching {
            client.put {
                // This is a relative path, so the target host comes from the client's
                // configuration, unlike the absolute labels URL.
                url("verifications/$verificationId/inputs/$inputId")
                contentType(io.ktor.http.ContentType.Application.Json)
                // The body repeats verificationId and inputId from the path and wraps the request
                // together with its group number.
                setBody(DynamicInputUploadRequestBody(inputId, verificationId, request, group))
            }.body<Unit>()
        }.fold(
            onSuccess = {
                ApiResult.Success(it)
            },
            onFailure = { error ->
                when (error) {
                    is ResponseException -> ApiResult.Error(
                        ApiError.fromResponse(
                            error.response.status.value, parseCreateVerificationError(error.message)
                        ),
                        error.message,
                    )

                    is UnknownHostException -> ApiResult.Error(ApiError.NoConnectionError)

                    is HttpRequestTimeoutException -> ApiResult.Error(ApiError.TimeoutError)

                    is ConnectTimeoutException -> ApiResult.Error(ApiError.ConnectTimeoutError)

                    is SocketTimeoutException -> ApiResult.Error(ApiError.SocketTimeoutError)

                    is CancellationException -> throw error

                    else -> ApiResult.Error(ApiError.UnknownError)
                }
            },
        )
    }
}
