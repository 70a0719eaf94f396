package app.upload

import network.ApiResult
import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.a_2
import com.bravirex.sdk_components.common.models.api.request.MediaType
import com.bravirex.sdk_components.common.models.clean.DocPage
import io.ktor.client.HttpClient

internal class DocumentUploadApi(client: HttpClient, urlManager: a_2) : MediaUploadApi(client, urlManager) {

    /**
     * Delegates to the inherited b() with the media type fixed to DOCUMENT; the other arguments
     * pass through unchanged.
     */
    public suspend fun uploadDocument(
        transactionId: String,
        slimpageVersion: String,
        page: DocPage<*>,
    ): ApiResult<Unit> = b(
        transactionId,
        MediaType.DOCUMENT,
        slimpageVersion,
        page
    )
}
