/*
 * Sends a user's email address as a JSON PUT to the verification input endpoint. A second request
 * to the same URL resends it with a confirmation code. Both methods put the same type id in the
 * URL path and in the body, and read the locale at call time. Each method turns every failure
 * other than coroutine cancellation into an ApiResult.Error, using the same mapping from exception
 * type to ApiError.
 */
package com.bravirex.sdk_components.feature_data.email.data.remote

import network.ApiError
import network.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadData
import com.bravirex.sdk_components.feature_data.email.data.remote.model.EmailUploadRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import app.device.LocaleManager
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles the email upload and verification process by interacting with a remote server.
 *
 * The submitEmail function uploads the email data to the server.
 * It creates an EmailUploadRequestBody with the email verification input type,
 * email address, and current language ISO code, and sends it as a JSON request body.
 *
 * The verifyEmail function is similar to submitEmail but includes an additional parameter for the verification code.
 *
 * @property httpClient The HTTP client used to make requests.
 */
internal class EmailProcessApi(
    private val httpClient: HttpClient,
) {
    /**
     * Returns Success only when the PUT completes and its response is read as Unit without
     * throwing. Any exception along the way becomes an Error instead.
     */
    suspend fun submitEmail(
        emailVerificationId: String,
        email: String,
    ): ApiResult<Unit> {

        // One value is used in both the path and the body, so the two cannot disagree about the
        // input type.
        val inputType = VerificationType.EMAIL_VERIFICATION.id
        // For a verification id of abc, the path is verifications/abc/inputs/ followed by the
        // EMAIL_VERIFICATION id.
        val url = "verifications/$emailVerificationId/inputs/$inputType"

        return try {
            // The locale is read when the request is built, so a language change between submit
            // and verify sends different locales.
            val body = EmailUploadRequestBody(
                inputType = inputType,
                data = EmailUploadData(
                    emailAddress = email,
                    locale = LocaleManager.currentLanguage().iso
                )
            )

            // The response payload is read as Unit, so success carries no data from the server.
            val result = httpClient.put(url) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }.body<Unit>()
            ApiResult.Success(result)
        } catch (e: Throwable) {
            // Every failure except coroutine cancellation, which is rethrown, is returned as
            // ApiResult.Error. Types not listed below map to UnknownError.
            when (e) {
                is ResponseException -> {
                    // The HTTP status and a server error code taken from the exception message are
                    // combined into an ApiError. The raw message is kept alongside it.
                    ApiResult.Error(
                        ApiError.fromResponse(
                            code = e.response.status.value,
                            serverErrorCode = parseCreateVerificationError(e.message)
                        ),
                        e.message
                    )
                }
                is UnknownHostException -> {
                    // A failed host lookup is reported as no connection rather than as a timeout
                    // or an unknown error.
                    ApiResult.Error(ApiError.NoConnectionError)
                }
                is HttpRequestTimeoutException -> {
                    // The whole-request timeout, the connect timeout and the socket timeout each
                    // map to their own ApiError, so callers can tell them apart.
                    ApiResult.Error(ApiError.TimeoutError)
                }
                is ConnectTimeoutException -> {
                    ApiResult.Error(ApiError.ConnectTimeoutError)
                }
                is SocketTimeoutException -> {
                    ApiResult.Error(ApiError.SocketTimeoutError)
                }
                is CancellationException -> throw e
                else -> {
                    // Any other exception, such as a failure building or reading the body, becomes
                    // UnknownError and its cause is dropped.
                    ApiResult.Error(ApiError.UnknownError)
                }
            }
        }
    }

    /**
     * Same request as submitEmail, except the body also carries the user-entered code. The result
     * is mapped the same way.
     */
    suspend fun verifyEmail(
        emailVerificationId: String,
        email: String,
        code: String
    ): ApiResult<Unit> {

        val inputType = VerificationType.EMAIL_VERIFICATION.id
        val url = "verifications/$emailVerificationId/inputs/$inputType"

        return try {
            // The only difference from the submitEmail body is the confirmationCode field.
            val body = EmailUploadRequestBody(
                inputType = inputType,
                data = EmailUploadData(
                    emailAddress = email,
                    locale = LocaleManager.currentLanguage().iso,
                    confirmationCode = code
                )
            )

            val result = httpClient.put(url) {
                contentType(ContentType.Application.Json)
                setBody(body)
            }.body<Unit>()
            ApiResult.Success(result)
        } catch (e: Throwable) {
            // Same exception mapping as in submitEmail, so a change to one mapping must be made in
            // both places.
            when (e) {
                is ResponseException -> {
                    ApiResult.Error(
                        ApiError.fromResponse(
                            code = e.response.status.value,
                            serverErrorCode = parseCreateVerificationError(e.message)
                        ),
                        e.message
                    )
                }
                is UnknownHostException -> {
                    ApiResult.Error(ApiError.NoConnectionError)
                }
                is HttpRequestTimeoutException -> {
                    ApiResult.Error(ApiError.TimeoutError)
                }
                is ConnectTimeoutException -> {
                    ApiResult.Error(ApiError.ConnectTimeoutError)
                }
                is SocketTimeoutException -> {
                    ApiResult.Error(ApiError.SocketTimeoutError)
                }
                is CancellationException -> throw e
                else -> {
                    ApiResult.Error(ApiError.UnknownError)
                }
            }
        }
    }
}
