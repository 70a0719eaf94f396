package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import wy.a_2
import wy.e_2

/**
 * Only the database row changes; neither image file is removed here. IdScanDeletion pairs it with
 * removing both files.
 */
internal class IdScanPathUpdater(
    private val repository: DelayedOnboardingRepository
) : Function1<IdScanEntity, e_2> {
    // Stores the entity again with both image paths cleared
    private fun createUpdate(entity: IdScanEntity): a_2 = repository.database.idScanDao()
        .update(
            entity.copy(
                frontImagePath = null,
                backImagePath = null
            )
        )

    override fun invoke(p1: IdScanEntity): e_2 = createUpdate(p1)
}
