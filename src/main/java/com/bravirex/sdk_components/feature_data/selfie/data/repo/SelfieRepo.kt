/*
 * Sends a selfie file, identified by an id and a local path, through the network manager's
 * verification flow as a SELFIE check.
 */
package com.bravirex.sdk_components.feature_data.selfie.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.input.InputStatusValidator
import selfieupload.SelfieUploadApi

internal class SelfieRepo(private val netManager: NetManager, private val selfieUploadApi: SelfieUploadApi) {
    /**
     * No timeout or reupload flag is passed here, so processVerification's defaults for those
     * parameters apply.
     */
    suspend fun upload(id: String, path: String) = netManager.processVerification(
        verificationType = VerificationType.SELFIE,
        response = InputStatusValidator(),
    ) {
        selfieUploadApi.upload(id, path)
    }
}
