package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * A document captured in delayed mode: the image file, its document type and label, whether the
 * capture is completed and whether its result was processed. Stored by DocumentScanDao.
 */
data class DocumentScanEntity(
    val id: Long,
    val imagePath: String?,
    val documentType: DocumentType?,
    val label: String?,
    val isCompleted: Boolean,
    val isProcessed: Boolean
)
