/*
 * Posts an empty JSON request that registers the connection-data input of a verification. The
 * request is sent through the given HttpClient. Every outcome is folded into an ApiResult: success
 * carries Unit, and each caught exception maps to a matching ApiError.
 */
package com.bravirex.sdk_components.feature_data.iprestrictions.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.takeFrom
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import network.ApiError
import network.ApiResult

/**
 * Every failure comes back as ApiResult.Error, so callers never see an exception from connect
 * other than a cancellation.
 */
internal class ConnectionApi(private val client: HttpClient) {
    suspend fun connect(
        verificationId: String
    ): ApiResult<Unit> = runCatching {
        // For example, a verificationId of "abc" gives "verifications/abc/inputs/" followed by the
        // CONNECTION_DATA id.
        val url =
            "verifications/$verificationId/inputs/${VerificationType.CONNECTION_DATA.id}"
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.Post
        builder.url.takeFrom(url)
        builder.contentType(ContentType.Application.Json)
        // Any exception thrown here or while reading the body is caught by runCatching.
        val response = HttpStatement(builder, client).execute()
        // The body is read as Unit, so only completion matters.
        response.call.body<Unit>()
    }.mapCatching {
        ApiResult.Success(it)
    }.getOrElse { e ->
        when (e) {
            is ResponseException -> {
                // The HTTP status code and the server error code parsed from the exception message
                // make up the ApiError. The message is also kept as the description.
                ApiResult.Error(
                    ApiError.fromResponse(
                        e.response.status.value,
                        serverErrorCode = parseCreateVerificationError(e.message)
                    ),
                    description = e.message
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
