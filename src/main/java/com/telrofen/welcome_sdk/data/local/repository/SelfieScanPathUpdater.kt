/*
 * Clears the image path of a stored selfie scan record. Invoking an instance with an entity
 * returns the selfie scan DAO update of a copy whose imagePath is null.
 */
package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class SelfieScanPathUpdater(
    private val repository: DelayedOnboardingRepository
) : Function1<SelfieScanEntity, CompletableSource> {
    // Stores the entity again with its image path cleared
    private fun createUpdate(entity: SelfieScanEntity): Completable = repository.database.selfieScanDao()
        .update(
            entity.copy(
                imagePath = null
            )
        )

    /**
     * The argument is left unchanged; only the copied entity with the null path reaches the DAO.
     */
    override fun invoke(p1: SelfieScanEntity): CompletableSource = createUpdate(p1)
}
