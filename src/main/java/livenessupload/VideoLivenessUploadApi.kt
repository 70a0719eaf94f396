package livenessupload

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient
import network.ApiResult

/**
 * Uploads the liveness video through the inherited uploadMedia() with the media type fixed to VIDEO_LIVENESS.
 */
internal class VideoLivenessUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {
    suspend fun upload(verificationId: String, filePath: String): ApiResult<Unit> =
        uploadMedia(verificationId, MediaType.VIDEO_LIVENESS, filePath)
}
