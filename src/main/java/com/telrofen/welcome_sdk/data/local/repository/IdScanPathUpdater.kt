/*
 * Clears both image paths of a stored ID scan record. Invoking an instance returns the ID scan DAO
 * update of a copy with frontImagePath and backImagePath set to null. IdScanDeletion chains it
 * after the files are removed.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class IdScanPathUpdater(
    private val repository: DelayedOnboardingRepository
) : Function1<IdScanEntity, CompletableSource> {
    // Stores the entity again with both image paths cleared
    private fun createUpdate(entity: IdScanEntity): Completable = repository.database.idScanDao()
        .update(
            entity.copy(
                frontImagePath = null,
                backImagePath = null
            )
        )

    /**
     * Both paths are cleared together, so the record never holds just one of them after this
     * update.
     */
    override fun invoke(p1: IdScanEntity): CompletableSource = createUpdate(p1)
}
