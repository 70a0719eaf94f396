/*
 * Fetches a JSON document of translations and wraps the outcome in an ApiResult instead of
 * throwing. The request is a GET to urlLink, with its host replaced by the base URL from
 * UrlManager. HTTP and network failures are turned into ApiError values, while coroutine
 * cancellation is still thrown.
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
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.JsonElement
import network.ApiError
import network.ApiResult

internal class TranslationsApi(
    private val httpClient: HttpClient,
    private val urlManager: UrlManager
) {

    suspend fun getTranslationsForMerlinType(urlLink: String): ApiResult<JsonElement> {
        return try {
            val response: HttpResponse = httpClient.request(urlLink) {
                method = HttpMethod.Get
                url {
                    // Only the host is overwritten, and the path and query from urlLink are kept.
                    // buildUrls() runs on every call, so a changed base URL takes effect on the
                    // next request.
                    host = urlManager.buildUrls().baseUrl
                }
            }

            // The body is decoded as a generic JsonElement, so any valid JSON is accepted. A
            // decoding failure matches none of the specific branches and ends up as UnknownError.
            ApiResult.Success(response.body<JsonElement>())
        } catch (e: Throwable) {
            // Branch order matters: the timeout types are tested before CancellationException, so
            // a timeout becomes an error result. Only other cancellations are rethrown, which lets
            // the calling coroutine stop normally.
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
