/*
 * Downloads a media file's raw bytes by its storage location through the shared HTTP client, and
 * returns an ApiResult rather than letting request failures escape. The request path is relative,
 * and the host is taken from the URL manager on every call, so a changed base URL applies to the
 * next download.
 */
package com.bravirex.sdk_components.common.api

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get

import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

import network.ApiError
import network.ApiResult

class MediaDownloadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager
) {
    /**
     * Suspends until the whole response body is read into memory, then returns Success with those
     * bytes or an Error. Coroutine cancellation is still thrown to the caller.
     */
    suspend fun downloadMedia(location: String): ApiResult<ByteArray> {
        // Each exception type maps to a specific ApiError; an HTTP error response keeps its status
        // code and message, cancellation is rethrown, and anything unrecognised becomes UnknownError.
        return runCatching {
            // runCatching also catches CancellationException, so the when below must rethrow it.
            // Without that, a cancelled download would come back as an ordinary Error value.
            client.get("file/?location=${location}") { url { host = urlManager.buildUrls().baseUrl } }.body<ByteArray>()
        }.mapCatching { ApiResult.Success(it) }
            .getOrElse { exception ->
                when (exception) {
                    is ResponseException -> ApiResult.Error(
                        error = ApiError.fromResponse(exception.response.status.value, parseCreateVerificationError(exception.message)),
                        description = exception.message,
                    )
                    is UnknownHostException -> ApiResult.Error(ApiError.NoConnectionError)
                    is HttpRequestTimeoutException -> ApiResult.Error(ApiError.TimeoutError)
                    is ConnectTimeoutException -> ApiResult.Error(ApiError.ConnectTimeoutError)
                    is SocketTimeoutException -> ApiResult.Error(ApiError.SocketTimeoutError)
                    is CancellationException -> throw exception
                    else -> ApiResult.Error(ApiError.UnknownError)
                }
            }
    }
}
