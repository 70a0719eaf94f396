package selfieupload

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient
import network.ApiResult

/**
 * Uploads the selfie photo through the inherited uploadMedia() with the media type fixed to SELFIE.
 */
internal class SelfieUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {
    suspend fun upload(verificationId: String, filePath: String): ApiResult<Unit> =
        uploadMedia(verificationId, MediaType.SELFIE, filePath)
}
