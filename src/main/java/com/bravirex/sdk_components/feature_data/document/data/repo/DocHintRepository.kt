/*
 * Sends requests to skip or omit a document step. Each method hands NetManager.processVerification
 * the SkipApi call as a lambda, reads the reply with InputProcessedValidator, passes no group and
 * sets processedReupload to true.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import app.input.InputProcessedValidator
import app.verification2.StepVerificationResult
import com.bravirex.sdk_components.common.api.SkipApi
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData

internal class DocHintRepository(
    private val netManager: NetManager,
    private val skipApi: SkipApi
) {
    suspend fun skip(verificationId: String, inputName: String, step: Int): StepVerificationResult<InputProcessedData> {
        // Input names with the "custom-" prefix are treated as custom documents, so "custom-lease"
        // gives CUSTOM_DOCUMENT and "document-verification" gives DOCUMENT; the chosen type's id
        // is also sent to skipDoc.
        val type: VerificationType = if(inputName.startsWith("custom-")) VerificationType.CUSTOM_DOCUMENT else VerificationType.DOCUMENT
        return netManager.processVerification(verificationType = type, response = InputProcessedValidator(), group = null, processedReupload = true) {
            skipApi.skipDoc(verificationId, type.id, inputName, step)
        }
    }

    /**
     * Unlike skip, this does not work out the type from inputName, so the caller must pass
     * CUSTOM_DOCUMENT for custom inputs.
     */
    suspend fun omitStep(verificationId: String, inputName: String = "document-verification", photoStep: Int, type: VerificationType = VerificationType.DOCUMENT, filename: String): StepVerificationResult<InputProcessedData> {
        return netManager.processVerification(verificationType = type, response = InputProcessedValidator(), group = null, processedReupload = true) {
            skipApi.omitDoc(verificationId, type.id, inputName, photoStep, filename)
        }
    }
}
