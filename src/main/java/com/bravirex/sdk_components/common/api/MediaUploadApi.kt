package com.bravirex.sdk_components.common.api

import app.imaging.DpUtils
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.managers.request_manager.parseCreateVerificationError
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document
import io.ktor.client.HttpClient
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.call.body
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import network.ApiError
import network.ApiResult
import java.io.File
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal open class MediaUploadApi(
    private val client: HttpClient,
    private val urlManager: UrlManager
) {
    open suspend fun uploadMedia(verificationId: String, type: MediaType, filePath: String, page: DocPage<out Document>? = null
    ): ApiResult<Unit> {
        // Reading the file is inside the try, so a missing or unreadable file gives an ApiResult.Error
        return try {
            val formData = formData {
                append("verificationId", verificationId)
                append("inputId", type.code)
                if (page != null) {
                    page.document.apply {
                        append("documentType", id)
                        country?.let { append("country", it.code) }
                        region?.let { append("region", it) }
                        title?.let { append("overriddenFields", it) }
                        fields?.forEach { entry ->
                            append(entry.key, entry.value)
                        }
                    }
                    append("pageId", if (page.isFirstPage) "front" else "back")
                }
                with(File(filePath)) {
                    val fileBody = readBytes()
                    append(
                        key = type.multiPartKey,
                        value = fileBody,
                        headers = Headers.build {
                            DpUtils.getMimeType(filePath)?.let {
                                append(HttpHeaders.ContentType, it)
                            }
                            append(HttpHeaders.ContentDisposition, "filename=${name}")
                        }
                    )
                }
            }
            client.post("file") {
                setBody(MultiPartFormDataContent(formData))
                url {
                    host = urlManager.buildUrls().uploadUrl
                }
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
}
