/*
 * Sends the user's consent for one verification as a JSON PUT and reports the outcome as
 * ApiResult<Unit>. The caller's configRequest lambda adds what the fixed setup lacks, such as the
 * body or headers. HTTP and network failures are mapped to ApiError values, while coroutine
 * cancellation is rethrown so callers can still be cancelled.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import network.ApiError
import network.ApiResult

internal class UserConsentApi(private val httpClient: HttpClient) {

    suspend fun userConsent(
        verificationId: String,
        configRequest: HttpRequestBuilder.() -> Unit
    ): ApiResult<Unit> {
        return try {
            // The path is relative, so the final host depends on how httpClient resolves it.
            // verificationId is inserted into the path exactly as given.
            val response: HttpResponse = httpClient.request(
                "verifications/$verificationId/inputs/user-consent"
            ) {
                method = HttpMethod.Put
                contentType(ContentType.Application.Json)
                // configRequest runs after the method and content type are set. It can add a body
                // or headers, and it can also override either default.
                configRequest.invoke(this)
            }
            // Any response that gets this far becomes Success. Reading the body as Unit discards
            // whatever content it carried.
            ApiResult.Success(response.body<Unit>())
        } catch (e: Throwable) {
            when (e) {
                is ResponseException -> {
                    // For an HTTP error response, the ApiError is built from the status code and
                    // the text parsed by parseCreateVerificationError. The raw exception message
                    // is also passed along as the second argument.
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
