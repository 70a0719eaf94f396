/*
 * Uploads a voice liveness recording through the network manager as a VOICE_LIVENESS check,
 * implementing the same VideoRepository upload contract as the video repositories.
 */
package com.bravirex.sdk_components.feature_data.voice_liveness.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import uploadrepo.VideoRepository
import app.verification.VerificationResultMapper
import voiceupload.VoiceLivenessUploadApi

internal class VoiceLivenessRepo(private val netManager: NetManager, private val voiceLivenessUploadApi: VoiceLivenessUploadApi) :
    VideoRepository {
    override suspend fun upload(id: String, path: String) = netManager.processVerification(
        verificationType = VerificationType.VOICE_LIVENESS,
        response = VerificationResultMapper(),
        timeoutMillis = 120000L
    ) {
        voiceLivenessUploadApi.upload(id, path)
    }

    companion object
}
