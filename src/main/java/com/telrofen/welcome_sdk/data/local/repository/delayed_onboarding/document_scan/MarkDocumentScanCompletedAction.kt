/*
 * Acts as a function from a document scan entity to a completable database update, so it can be
 * passed wherever a (DocumentScanEntity) -> CompletableSource is expected. The file, document type
 * and label are fixed when it is built and written onto each entity it receives.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.CompletableSource
import java.io.File

/**
 * The same file path, type and label go onto every entity passed in, so one instance stands for
 * one captured scan.
 */
internal class MarkDocumentScanCompletedAction(
    private val database: DelayedOnboardingDatabase,
    private val file: File,
    private val documentType: DocumentType,
    private val label: String
) : (DocumentScanEntity) -> CompletableSource {
    override fun invoke(entity: DocumentScanEntity): CompletableSource {
        return markCompleted(entity)
    }

    // Stores the scan file path, type and label and flags the scan as completed
    private fun markCompleted(entity: DocumentScanEntity): CompletableSource {
        // The stored path is the file's absolute path, so it does not depend on the working
        // directory.
        return database.documentScanDao().update(
            entity.copy(
                imagePath = file.absolutePath,
                documentType = documentType,
                label = label,
                isCompleted = true
            )
        )
    }
}
