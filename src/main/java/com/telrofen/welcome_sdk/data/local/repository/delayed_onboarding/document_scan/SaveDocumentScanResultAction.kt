/*
 * Turns a scan entity into a database update that sets its isProcessed flag, usable as a function
 * value.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.CompletableSource

internal class SaveDocumentScanResultAction(
    private val repository: DocumentScanModuleRepository
) : (DocumentScanEntity) -> CompletableSource {

    override fun invoke(result: DocumentScanEntity): CompletableSource {
        return saveResult(result)
    }

    private fun saveResult(result: DocumentScanEntity) : CompletableSource {
        // Every other field is stored exactly as passed in, so the result must already carry the
        // values to keep.
        return repository.database.documentScanDao().update(
            result.copy(
                isProcessed = true
            )
        )
    }
}
