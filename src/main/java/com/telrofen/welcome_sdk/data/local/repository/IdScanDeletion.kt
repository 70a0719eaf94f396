/*
 * Deletes an ID scan's front and back image files, then clears both paths in its stored record.
 * The deletions run inside Single.fromCallable, so they happen only on subscription. Only after
 * both return does the chain hand the entity to IdScanPathUpdater for the database update.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import io.reactivex.CompletableSource
import io.reactivex.Single

internal class IdScanDeletion(
    private val repository: DelayedOnboardingRepository
) : Function1<IdScanEntity, CompletableSource> {
    private fun deleteImages(entity: IdScanEntity, repository: DelayedOnboardingRepository): IdScanEntity {
        repository.deleteFile(entity.frontImagePath)
        repository.deleteFile(entity.backImagePath)
        return entity
    }

    override fun invoke(p1: IdScanEntity): CompletableSource {
        val repository = repository
        val pathUpdater: Function1<IdScanEntity, CompletableSource> = IdScanPathUpdater(repository)
        // If either deleteFile call throws, the Single errors, the update never runs and the
        // record keeps both paths.
        return Single.fromCallable { deleteImages(p1, repository) }
            .flatMapCompletable { pathUpdater(it) }
    }
}
