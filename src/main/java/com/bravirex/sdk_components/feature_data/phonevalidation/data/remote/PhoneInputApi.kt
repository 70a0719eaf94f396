/*
 * Posts phone-verification input for a verification and reports the outcome as an ApiResult
 * instead of throwing. sendSms and processVerification send the same JSON body to the same path;
 * only processVerification adds the one-time code as confirmationCode. Both map failures the same
 * way. HTTP error responses become ApiError.fromResponse, using the status and a server code
 * parsed from the exception message. Known network exceptions map to specific errors, coroutine
 * cancellation is rethrown, and anything else becomes UnknownError.
 */
package com.bravirex.sdk_components.feature_data.phonevalidation.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadData
import com.bravirex.sdk_components.feature_data.phonevalidation.data.remote.model.PhoneUploadRequestBody
import app.device.LocaleManager
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import network.ApiError
import network.ApiResult

class PhoneInputApi(
    @JvmField val httpClient: HttpClient,
) {

    /**
     * Sends the number, country codes and current UI locale without a confirmation code. Callers
     * then pass the received code to processVerification.
     */
    suspend fun sendSms(
        verificationId: String,
        phoneNumber: String,
        country: Country,
    ): ApiResult<Unit> = try {
        httpClient.post {
            // The type id appears both in the path and as inputType in the body. The two
            // must match.
            url("verifications/$verificationId/inputs/${VerificationType.PHONE_VERIFICATION.id}")
            contentType(ContentType.Application.Json)
            setBody(
                PhoneUploadRequestBody(
                    data = PhoneUploadData(
                        phoneNumber = phoneNumber,
                        countryCode = country.code,
                        dialingCode = country.dialCode,
                        locale = LocaleManager.currentLanguage().iso
                    ),
                    inputType = VerificationType.PHONE_VERIFICATION.id
                )
            )
        }.body<Unit>()
        ApiResult.Success(Unit)
    } catch (e: Throwable) {
        // The first matching branch wins. CancellationException is rethrown because the outer
        // catch of Throwable would otherwise swallow it and stop cancellation from reaching the
        // calling coroutine.
        when (e) {
            is ResponseException -> {
                // The raw HTTP status goes to ApiError.fromResponse. For example, a 404 reply
                // passes code 404 along with whatever server error code is parsed from e.message.
                val code = e.response.status.value
                val apiError = ApiError.fromResponse(
                    code = code,
                    serverErrorCode = parseCreateVerificationError(e.message)
                )
                // Only this branch keeps e.message as the description; the network branches return
                // a bare error.
                ApiResult.Error(apiError, description = e.message)
            }
            is UnknownHostException ->
                ApiResult.Error(error = ApiError.NoConnectionError)
            is HttpRequestTimeoutException ->
                ApiResult.Error(error = ApiError.TimeoutError)
            is ConnectTimeoutException ->
                ApiResult.Error(error = ApiError.ConnectTimeoutError)
            is SocketTimeoutException ->
                ApiResult.Error(error = ApiError.SocketTimeoutError)
            is CancellationException -> throw e
            else ->
                ApiResult.Error(error = ApiError.UnknownError)
        }
    }

    /**
     * Posts the same body as sendSms to the same path, plus otp as confirmationCode. Its error
     * mapping duplicates sendSms, so change the two together to keep callers seeing consistent
     * ApiError values.
     */
    suspend fun processVerification(
        verificationId: String,
        phoneNumber: String,
        country: Country,
        otp: String,
    ): ApiResult<Unit> = try {
        httpClient.post {
            url("verifications/$verificationId/inputs/${VerificationType.PHONE_VERIFICATION.id}")
            contentType(ContentType.Application.Json)
            setBody(
                PhoneUploadRequestBody(
                    data = PhoneUploadData(
                        phoneNumber = phoneNumber,
                        countryCode = country.code,
                        dialingCode = country.dialCode,
                        locale = LocaleManager.currentLanguage().iso,
                        confirmationCode = otp
                    ),
                    inputType = VerificationType.PHONE_VERIFICATION.id
                )
            )
        }.body<Unit>()
        ApiResult.Success(Unit)
    } catch (e: Throwable) {
        // This uses the same branch order as sendSms, so cancellation is still rethrown rather
        // than returned as UnknownError.
        when (e) {
            is ResponseException -> {
                val code = e.response.status.value
                val apiError = ApiError.fromResponse(
                    code = code,
                    serverErrorCode = parseCreateVerificationError(e.message)
                )
                ApiResult.Error(apiError, description = e.message)
            }
            is UnknownHostException -> ApiResult.Error(error = ApiError.NoConnectionError)
            is HttpRequestTimeoutException -> ApiResult.Error(error = ApiError.TimeoutError)
            is ConnectTimeoutException -> ApiResult.Error(error = ApiError.ConnectTimeoutError)
            is SocketTimeoutException -> ApiResult.Error(error = ApiError.SocketTimeoutError)
            is CancellationException -> throw e
            else -> ApiResult.Error(error = ApiError.UnknownError)
        }
    }
}
