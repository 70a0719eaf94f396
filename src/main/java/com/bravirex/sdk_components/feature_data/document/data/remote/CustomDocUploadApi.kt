/*
 * Sends one custom-document image to the upload host as a multipart form and turns the outcome
 * into an ApiResult. uploadCustomDoc builds the form fields from the verification id, the optional
 * page and the file bytes. It posts them through the injected HttpClient to the host given by
 * UrlManager and maps each failure type to an ApiError. Coroutine cancellation is rethrown rather
 * than wrapped, so callers still see it.
 */
package com.bravirex.sdk_components.feature_data.document.data.remote

import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocPage
import app.imaging.DpUtils
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException
import network.ApiError
import network.ApiResult

internal class CustomDocUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager
) {

    /**
     * Returns Success once the post completes without throwing; every thrown error except
     * cancellation becomes an ApiResult.Error, a missing file included.
     */
    suspend fun uploadCustomDoc(
        verificationId: String,
        filePath: String,
        page: DocPage<CustomDoc>?,
    ): ApiResult<Unit> {
        return try {
            val mediaType = MediaType.CUSTOM_DOCUMENT
            val formData = formData {
                append("verificationId", verificationId)
                append("inputId", mediaType.code)
                // With a null page only verificationId, inputId and the file are sent; country and
                // region are likewise skipped when they are null.
                page?.apply {
                    append("documentType", document.id)
                    document.country?.let {
                        append("country", it.code)
                    }

                    document.region?.let {
                        append("region", it)
                    }
                    // A single-file document is always sent as "multi"; otherwise the first page
                    // is "front" and any later page is "back".
                    append(
                            "pageId",
                            if (document.isSingleFile) "multi" else
                                if (isFirstPage) "front" else "back"
                    )
                }
                // The whole file is read into memory; if it cannot be read, readBytes throws and
                // the catch below returns UnknownError.
                val file = File(filePath)
                val mediaKey = mediaType.multiPartKey
                append(
                    mediaKey,
                    file.readBytes(),
                    Headers.build {
                        // Content-Type is added only when a MIME type can be derived from the
                        // path, while the filename always goes in Content-Disposition.
                        DpUtils.getImageMimeType(filePath)?.let {
                            append(HttpHeaders.ContentType, it)
                        }
                        append(HttpHeaders.ContentDisposition, "filename=${file.name}")
                    }
                )
            }
            // The path is set to "file" and the host is then replaced by uploadUrl from a fresh
            // buildUrls() call; the response body is read as Unit and dropped.
            client.post {
                setBody(MultiPartFormDataContent(formData))
                this.url("file")
                this.url {
                    host = urlManager.buildUrls().uploadUrl
                }
            }.body<Unit>()

            ApiResult.Success(Unit)
        } catch (e: Throwable) {
            // HTTP error responses keep their status code and parsed message, and each network
            // exception gets its own ApiError. CancellationException is rethrown so coroutine
            // cancellation is not swallowed.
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
