/*
 * Posts a location request body as JSON to the geolocation-data input of one verification and
 * folds the outcome into an ApiResult. On success it returns the response body text; on failure it
 * returns a typed ApiError chosen by exception type. Coroutine cancellation is the one failure
 * rethrown instead of returned.
 */
package com.bravirex.sdk_components.feature_data.location.remote

import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.feature_data.location.domain.model.LocationIntelligenceRequestBody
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

internal class LocationUploadApi(val client: HttpClient) {

    suspend fun uploadLocationApi(
        verificationId: String,
        requestBody: LocationIntelligenceRequestBody,
    ): ApiResult<String> = runCatching {
        client.post("verifications/$verificationId/inputs/geolocation-data") {
            contentType(ContentType.Application.Json)
            setBody(requestBody)
        }.body<String>()
    }.mapCatching {
        ApiResult.Success(it)
    }.getOrElse { error ->
        // Map the failure to a typed API error
        when (error) {
            is ResponseException -> {
                val statusCode = error.response.status.value
                val message = error.message
                val errorResponse = parseCreateVerificationError(error.message)
                ApiResult.Error(ApiError.fromResponse(statusCode, errorResponse), message)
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
