/*
 * Downloads the input-error message file for one locale over HTTP and turns the outcome into an
 * ApiResult. The request goes through the injected Ktor client, the JSON body is decoded into a
 * string-to-string map, and any thrown failure is matched by type to one ApiError case. ErrorApi
 * keeps no state beyond the client, so calls need no particular order.
 */
package com.bravirex.sdk_components.common.repo

import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.client.request.accept
import io.ktor.http.takeFrom
import network.ApiError
import network.ApiError.ConnectTimeoutError
import network.ApiError.NoConnectionError
import network.ApiError.SocketTimeoutError
import network.ApiError.TimeoutError
import network.ApiError.UnknownError
import network.ApiResult
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class ErrorApi(
    private val client: HttpClient
) {

    /**
     * Fetches the flat key-to-text map of error messages for one locale; only cancellation is thrown,
     * since every failure becomes an ApiResult.Error.
     */
    suspend fun getLocalizedErrors(localeKey: String): ApiResult<Map<String, String>> {
        // runCatching also catches CancellationException, which is why the when below has to
        // rethrow it instead of turning it into an error result.
        val result = runCatching {
            client.get {
                url {
                    // The locale key is inserted into the file path as-is, so "de" requests
                    // de.json.
                    takeFrom("https://i18n.qa.example/inputerrors/$localeKey.json")
                }
                accept(ContentType.Application.Json)
            }.body<Map<String, String>>()
        }
        return result.fold(
            onSuccess = { ApiResult.Success(it) },
            onFailure = { t ->
                when (t) {
                    is ResponseException -> {
                        // HTTP error responses surface here as ResponseException, and the status
                        // code plus a server error code parsed from the exception message pick the
                        // ApiError.
                        ApiResult.Error(
                            error = ApiError.fromResponse(
                                code = t.response.status.value,
                                serverErrorCode = parseCreateVerificationError(t.message)
                            ),
                            description = t.message
                        )
                    }
                    is UnknownHostException -> ApiResult.Error(NoConnectionError)
                    is HttpRequestTimeoutException -> ApiResult.Error(TimeoutError)
                    is ConnectTimeoutException -> ApiResult.Error(ConnectTimeoutError)
                    is SocketTimeoutException -> ApiResult.Error(SocketTimeoutError)
                    is CancellationException -> throw t
                    else -> ApiResult.Error(UnknownError)
                }
            }
        )
    }
}
