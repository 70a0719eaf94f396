package app.upload

import network.ApiResult
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient

internal class DocumentUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {

    /**
     * Delegates to the inherited uploadMedia() with the media type fixed to DOCUMENT; the other arguments
     * pass through unchanged.
     */
    public suspend fun uploadDocument(
        transactionId: String,
        slimpageVersion: String,
        page: DocPage<*>,
    ): ApiResult<Unit> = uploadMedia(
        transactionId,
        MediaType.DOCUMENT,
        slimpageVersion,
        page
    )
}
