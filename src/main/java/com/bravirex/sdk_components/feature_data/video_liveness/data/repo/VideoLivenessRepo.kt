/*
 * Uploads a liveness video through the network manager's verification flow as a LIVENESS check and
 * checks the reply with an input-status validator, meeting the VideoRepository upload contract.
 */
package com.bravirex.sdk_components.feature_data.video_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.input.InputStatusValidator
import livenessupload.VideoLivenessUploadApi
import uploadrepo.VideoRepository

internal class VideoLivenessRepo(private val netManager: NetManager, private val videoLivenessUploadApi: VideoLivenessUploadApi) :
    VideoRepository {
    override suspend fun upload(id: String, path: String) = netManager.processVerification(
        verificationType = VerificationType.LIVENESS,
        response = InputStatusValidator(),
        willLockedReupload = true,
        timeoutMillis = 120000L
    ) {
        videoLivenessUploadApi.upload(id, path)
    }

    companion object
}
