package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import wy.e_2

internal class SaveDocumentScanResultAction(
    private val repository: DocumentScanModuleRepository
) : (DocumentScanEntity) -> e_2 {

    override fun invoke(result: DocumentScanEntity): e_2 {
        return saveResult(result)
    }

    /**
     * Only isProcessed is changed. Every other field is stored exactly as received.
     */
    private fun saveResult(result: DocumentScanEntity) : e_2 {
        return repository.database.documentScanDao().update(
            result.copy(
                isProcessed = true
            )
        )
    }
}
