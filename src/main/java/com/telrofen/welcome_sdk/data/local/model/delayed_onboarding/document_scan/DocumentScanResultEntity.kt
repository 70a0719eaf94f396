package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * The server's answer for a document sent after a delayed onboarding: success, the document type,
 * the OCR fields and the extended OCR fields, and the error message (empty when it succeeded).
 */
data class DocumentScanResultEntity(
    val id: Long,
    val onboardingId: Long,
    val isSuccess: Boolean,
    val documentType: DocumentType?,
    val attributes: Map<String, String?>,
    val extraAttributes: Map<String, String>,
    val rawData: String?
) {
    /** A failed result: no OCR data, only the error message. */
    constructor(onboardingId: Long, documentType: DocumentType?, rawData: String?) :
        this(0L, onboardingId, false, documentType, emptyMap(), emptyMap(), rawData)
}
