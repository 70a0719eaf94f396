package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.addFlowModule
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.moduleIdOf
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Maybe

/** The ID scans of delayed onboardings. */
class IdScanModuleRepository(
    val database: DelayedOnboardingDatabase
) {

    /** An empty ID scan of the flow's [scanStep], linked to the onboarding's flow at [position]. */
    fun createEmptyIdScanEntry(delayedOnboardingId: Long, scanStep: IdScan.ScanStep?, position: Int): Completable =
        database.addFlowModule(
            delayedOnboardingId, ModuleTypeTables.ID_SCAN, position,
            database.idScanDao().insertIdScan(IdScanEntity(0L, null, null, scanStep = scanStep?.name))
        )

    /** Records the kind of ID the user chose on the onboarding's ID scan. */
    fun setIdType(delayedOnboardingId: Long, type: IdScan.IdType): Completable =
        updateIdScan(delayedOnboardingId) { it.copy(idType = type.name) }

    /**
     * Keeps a captured side's image file (the back for [ValidationPhase.SCAN_ID_BACK], else the front)
     * with the ID's type and whether it is a second ID.
     */
    fun completeOrUpdateIdScan(
        delayedOnboardingId: Long,
        imagePath: String?,
        idType: String,
        isSecondId: Boolean,
        phase: ValidationPhase
    ): Completable = updateIdScan(delayedOnboardingId) {
        if (phase == ValidationPhase.SCAN_ID_BACK) {
            it.copy(backImagePath = imagePath, idType = idType, isSecondId = isSecondId)
        } else {
            it.copy(frontImagePath = imagePath, idType = idType, isSecondId = isSecondId)
        }
    }

    private fun updateIdScan(delayedOnboardingId: Long, change: (IdScanEntity) -> IdScanEntity): Completable =
        database.moduleIdOf(delayedOnboardingId, ModuleTypeTables.ID_SCAN)
            .flatMap { database.idScanDao().getIdScanById(it) }
            .flatMapCompletable { database.idScanDao().update(change(it)) }

    fun getIdScan(id: Long): Maybe<IdScanEntity> = database.idScanDao().getIdScanById(id)
}
