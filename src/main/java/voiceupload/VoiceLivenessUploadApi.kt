package voiceupload

import com.bravirex.sdk_components.common.api.MediaUploadApi
import com.bravirex.sdk_components.common.managers.request_manager.UrlManager
import com.bravirex.sdk_components.common.models.api.request.MediaType
import io.ktor.client.HttpClient
import network.ApiResult

/**
 * Uploads the voice liveness video through the inherited uploadMedia() with the media type fixed to VOICE_LIVENESS.
 */
internal class VoiceLivenessUploadApi(client: HttpClient, urlManager: UrlManager) : MediaUploadApi(client, urlManager) {
    suspend fun upload(verificationId: String, filePath: String): ApiResult<Unit> =
        uploadMedia(verificationId, MediaType.VOICE_LIVENESS, filePath)
}
