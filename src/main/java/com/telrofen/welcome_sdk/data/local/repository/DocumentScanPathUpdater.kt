/*
 * Clears the image path of a stored document scan record. Invoking an instance with an entity
 * returns the DAO update of a copy whose imagePath is null, and the caller subscribes to it.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class DocumentScanPathUpdater(
    private val repository: DelayedOnboardingRepository
) : Function1<DocumentScanEntity, CompletableSource> {
    // Stores the entity again with its image path cleared
    private fun createUpdate(entity: DocumentScanEntity): Completable = repository.database.documentScanDao()
        .update(
            entity.copy(
                imagePath = null
            )
        )

    /**
     * Only the copy is written; the entity passed in keeps its path, so callers holding it still
     * see the old value.
     */
    override fun invoke(p1: DocumentScanEntity): CompletableSource = createUpdate(p1)
}
