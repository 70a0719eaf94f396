package com.telrofen.welcome_sdk.data.local.repository

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import wy.e_2
import wy.v_2

internal class IdScanDeletion(
    private val repository: DelayedOnboardingRepository
) : Function1<IdScanEntity, e_2> {
    /**
     * Returns its input unchanged, so the same entity can be handed on to the path updater.
     */
    private fun deleteImages(entity: IdScanEntity, repository: DelayedOnboardingRepository): IdScanEntity {
        DelayedOnboardingRepository.deleteImage(entity.frontImagePath)
        DelayedOnboardingRepository.deleteImage(entity.backImagePath)
        return entity
    }

    /**
     * Removes both image files and clears both stored paths in the database.
     */
    override fun invoke(p1: IdScanEntity): e_2 {
        val repository = repository
        val pathUpdater: Function1<IdScanEntity, e_2> = IdScanPathUpdater(repository)
        return v_2.u { deleteImages(p1, repository) }
            .r { pathUpdater(it) }
    }
}
