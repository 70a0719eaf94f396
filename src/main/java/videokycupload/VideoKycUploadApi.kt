package videokycupload

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient
import network.ApiResult

/**
 * Uploads the video KYC recording through the inherited uploadMedia() with the media type fixed to VIDEO_AGREEMENT.
 */
internal class VideoKycUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {
    suspend fun upload(verificationId: String, filePath: String): ApiResult<Unit> =
        uploadMedia(verificationId, MediaType.VIDEO_AGREEMENT, filePath)
}
