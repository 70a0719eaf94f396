/*
 * Uploads a video agreement recording for an id and file path through the network manager as a
 * VIDEO_AGREEMENT check, with the reply checked by an input-status validator.
 */
package com.bravirex.sdk_components.feature_data.videokyc.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import uploadrepo.VideoRepository
import app.input.InputStatusValidator
import videokycupload.VideoKycUploadApi

/**
 * The field named videoLivenessUploadApi holds a VideoKycUploadApi, which makes the actual upload
 * call.
 */
internal class VideoKYCRepo(private val netManager: NetManager, private val videoLivenessUploadApi: VideoKycUploadApi) :
    VideoRepository {
    override suspend fun upload(id: String, path: String) = netManager.processVerification(
        verificationType = VerificationType.VIDEO_AGREEMENT,
        response = InputStatusValidator(),
        timeoutMillis = 180000L
    ) {
        videoLivenessUploadApi.upload(id, path)
    }

    companion object
}
