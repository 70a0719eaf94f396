package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.api.request.OmitRequestBody
import com.bravirex.sdk_components.common.models.api.request.SkipDocRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import network.ApiError
import network.ApiResult
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class SkipApi(
    private val client: HttpClient
) {

    suspend fun omitDoc(
        verificationId: String, inputId: String, verificationName: String, group: Int, documentType: String
    ): ApiResult<Unit> = skipInternal(verificationId = verificationId, inputId = inputId) {
        setBody(body = OmitRequestBody(verificationName = verificationName, group = group, documentType = documentType))
    }

    suspend fun skip(verificationId: String, inputId: String): ApiResult<Unit> =
        skipInternal(verificationId = verificationId, inputId = inputId)

    suspend fun skipDoc(
        verificationId: String, inputId: String, documentId: String, group: Int
    ): ApiResult<Unit> = skipInternal(verificationId = verificationId, inputId = inputId) {
        setBody(body = SkipDocRequestBody(documentType = documentId, group = group))
    }

    private suspend fun skipInternal(
        verificationId: String, inputId: String, block: HttpRequestBuilder.() -> Unit = {}
    ): ApiResult<Unit> = try {
        client.request("verifications/$verificationId/inputs/$inputId/skip") {
            method = HttpMethod.Put
            contentType(ContentType.Application.Json)
            block()
        }.body<Unit>()
        ApiResult.Success(Unit)
    } catch (exception: Throwable) {
        when (exception) {
            is ResponseException -> ApiResult.Error(
                error = ApiError.fromResponse(
                    code = exception.response.status.value,
                    serverErrorCode = parseCreateVerificationError(exception.message)
                ),
                description = exception.message
            )

            is UnknownHostException -> {
                ApiResult.Error(
                    error = ApiError.NoConnectionError
                )
            }

            is HttpRequestTimeoutException -> {
                ApiResult.Error(
                    error = ApiError.TimeoutError
                )
            }

            is ConnectTimeoutException -> {
                ApiResult.Error(
                    error = ApiError.ConnectTimeoutError
                )
            }

            is SocketTimeoutException -> {
                ApiResult.Error(
                    error = ApiError.SocketTimeoutError
                )
            }

            is CancellationException -> throw exception

            else -> {
                ApiResult.Error(
                    error = ApiError.UnknownError
                )
            }
        }
    }
}
