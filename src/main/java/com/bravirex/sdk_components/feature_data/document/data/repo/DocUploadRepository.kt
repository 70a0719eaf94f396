/*
 * Uploads consent data, custom document pages and standard document pages. Each method gives
 * NetManager.processVerification a verification type, a validator for the reply and the API call
 * as a lambda. Consent returns a string result, custom pages return a status result and standard
 * pages return InputProcessedData. Both page uploads take their group from the DocPageStep and
 * leave processedReupload at its default.
 */
package com.bravirex.sdk_components.feature_data.document.data.repo

import app.input.InputDataValidator
import app.input.InputStatusValidator
import app.input.InputStringValidator
import app.upload.DocumentUploadApi
import app.verification2.StepVerificationResult
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.remote.CustomDocUploadApi
import com.bravirex.sdk_components.feature_data.document.data.remote.UploadDocumentConsentApi
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep

internal class DocUploadRepository(
    private val netManager: NetManager,
    private val documentUploadApi: DocumentUploadApi,
    private val customDocUploadApi: CustomDocUploadApi,
    private val docConsentApi: UploadDocumentConsentApi
) {

    suspend fun uploadConsent(
        verificationId: String,
        consentData: ConsentData,
        stepId: String
    ): StepVerificationResult<String> {
        // Consent is sent under ADDITIONAL_CONSENT with no group and processedReupload set to
        // false, so it is not grouped with any document page.
        return netManager.processVerification(verificationType = VerificationType.ADDITIONAL_CONSENT, response = InputStringValidator(), group = null, processedReupload = false) {
            docConsentApi.uploadDocumentConsent(verificationId, consentData, stepId)
        }
    }

    /**
     * The result is star-projected, so callers get no typed payload and can only check the
     * result's state.
     */
    suspend fun uploadCustomDoc(verificationId: String, step: DocPageStep<CustomDoc>): StepVerificationResult<*> {
        return netManager.processVerification(verificationType = VerificationType.CUSTOM_DOCUMENT, response = InputStatusValidator(), group = step.group) {
            customDocUploadApi.uploadCustomDoc(verificationId, step.filePath, step.docPage)
        }
    }

    /**
     * This accepts a DocPageStep of any document type but always labels the request DOCUMENT, so
     * custom pages should go through uploadCustomDoc instead.
     */
    suspend fun uploadDoc(verificationId: String, step: DocPageStep<*>): StepVerificationResult<InputProcessedData> {
        return netManager.processVerification(verificationType = VerificationType.DOCUMENT, response = InputDataValidator(), group = step.group) {
            documentUploadApi.uploadDocument(verificationId, step.filePath, step.docPage)
        }
    }

}
