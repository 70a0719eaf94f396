/*
 * Uploads a touch-sign signature image for a verification session. The API call runs inside
 * NetManager.processVerification, under the E_SIGN verification type, with a status validator.
 */
package com.bravirex.sdk_components.feature_data.esign.data.repo

import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import app.input.InputStatusValidator
import us.ESignSignatureTouchSignUploadRepo
import vu.ESignatureTouchSignImageUploadAPI

internal class ESignSignatureTouchSignUploadRepoImpl(
    private val netManager: NetManager,
    private val eSignatureTouchSignImageUploadAPI: ESignatureTouchSignImageUploadAPI
) : ESignSignatureTouchSignUploadRepo {
    override suspend fun upload(verificationId: String, sessionId: String) =
        netManager.processVerification(
            VerificationType.E_SIGN,
            InputStatusValidator()
        ) {
            // The lambda is handed to processVerification, which decides when it runs.
            eSignatureTouchSignImageUploadAPI.upload(verificationId, sessionId)
        }
}
