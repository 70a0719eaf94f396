/*
 * Makes two POST calls through a shared Ktor HttpClient. The first trades an application public
 * key for an authorization token. The second uses a token to create a verification. Both build
 * their requests against relative paths, read the response body into a typed model, and wrap it in
 * ApiResult.Success. Any failure becomes an ApiResult.Error with an ApiError category, except
 * coroutine cancellation, which is rethrown.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote

import android.util.Base64
import network.ApiError
import network.ApiResult
import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.request.CreateVerificationRequestBody
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.CreateVerificationResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlinx.serialization.json.Json
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class InitializationApi(
    private val client: HttpClient,
    private val jsonBuilder: Json
) {

    /**
     * Posts a form-encoded token request using the application_key grant, with the public key sent
     * both as the Basic credential and as a form field.
     */
    suspend fun createAuthToken(publicKey: String, flowId: String?): ApiResult<NewAuthorizationTokenResponse> {

        return try {

            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url {
                    takeFrom("oauth/token")
                }
                // The Basic credential is the public key plus a trailing colon, meaning an empty
                // password, Base64-encoded with NO_WRAP so no line breaks enter the header; for
                // example, key "abc" becomes "abc:" and encodes to "YWJjOg==".
                header(
                    HttpHeaders.Authorization,
                    "Basic ${Base64.encodeToString(String.format("%s:", publicKey).toByteArray(), Base64.NO_WRAP)}"
                )
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("grant_type", "application_key")
                            append("application_key", publicKey)
                            append("scope", "openid verification_flow")
                            // When flowId is null the flow_id field is left out entirely rather
                            // than sent empty.
                            flowId?.let { append("flow_id", flowId) }
                        }
                    )
                )
            }

            val res = client.request(requestBuilder).body<NewAuthorizationTokenResponse>()

            ApiResult.Success(res)
        } catch (t: Throwable) {
            // A ResponseException keeps its HTTP status and a parsed error for
            // ApiError.fromResponse, plus the raw message. Network and timeout failures map to
            // their own categories, and anything unmatched, such as a body that fails to
            // deserialize, becomes UnknownError. CancellationException is rethrown because the
            // catch of Throwable would otherwise swallow coroutine cancellation.
            when (t) {
                is ResponseException -> {
                    ApiResult.Error(
                        ApiError.fromResponse(t.response.status.value, parseCreateVerificationError(t.message)),
                        t.message
                    )
                }
                is UnknownHostException -> ApiResult.Error(ApiError.NoConnectionError)
                is HttpRequestTimeoutException -> ApiResult.Error(ApiError.TimeoutError)
                is ConnectTimeoutException -> ApiResult.Error(ApiError.ConnectTimeoutError)
                is SocketTimeoutException -> ApiResult.Error(ApiError.SocketTimeoutError)
                is CancellationException -> throw t
                else -> ApiResult.Error(ApiError.UnknownError)
            }
        }
    }

    /**
     * Creates a verification with JSON content; every argument except authToken may be null and is
     * passed into the request body as is.
     */
    suspend fun createVerification(
        authToken: String,
        flowId: String?,
        identityId: String?,
        inputData: MetadataProxy?,
        encryptionId: String?,
        encryptionPublicKey: String?
    ): ApiResult<CreateVerificationResponse> {
        return try {
            val res = client.request {
                method = HttpMethod.Post
                url { takeFrom("verifications") }
                // Unlike createAuthToken, the token is not encoded here, so callers must pass the
                // finished credential that follows "Basic".
                header(HttpHeaders.Authorization, "Basic $authToken")
                contentType(ContentType.Application.Json)
                setBody(
                    CreateVerificationRequestBody(
                        flowId,
                        identityId,
                        inputData?.additionalDataJson?.let { jsonBuilder.parseToJsonElement(it.toString()) },
                        encryptionId,
                        encryptionPublicKey
                    )
                )
            }.body<CreateVerificationResponse>()
            ApiResult.Success(res)
        } catch (t: Throwable) {
            // Uses the same error mapping as createAuthToken, including rethrowing cancellation.
            when (t) {
                is ResponseException -> ApiResult.Error(
                    ApiError.fromResponse(t.response.status.value, parseCreateVerificationError(t.message)),
                    t.message
                )
                is UnknownHostException -> ApiResult.Error(ApiError.NoConnectionError)
                is HttpRequestTimeoutException -> ApiResult.Error(ApiError.TimeoutError)
                is ConnectTimeoutException -> ApiResult.Error(ApiError.ConnectTimeoutError)
                is SocketTimeoutException -> ApiResult.Error(ApiError.SocketTimeoutError)
                is CancellationException -> throw t
                else -> ApiResult.Error(ApiError.UnknownError)
            }
        }
    }
}
