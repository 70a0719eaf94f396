package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import wy.a_2
import wy.e_2

/**
 * Only the database row changes here; the image file on disk is left in place, and copy keeps
 * every other field.
 */
internal class DocumentScanPathUpdater(
    private val repository: DelayedOnboardingRepository
) : Function1<DocumentScanEntity, e_2> {
    // Stores the entity again with its image path cleared
    private fun createUpdate(entity: DocumentScanEntity): a_2 = repository.database.documentScanDao()
        .update(
            entity.copy(
                imagePath = null
            )
        )

    override fun invoke(p1: DocumentScanEntity): e_2 = createUpdate(p1)
}
