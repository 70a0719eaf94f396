package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.addFlowModule
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.moduleIdOf
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import io.reactivex.Completable
import io.reactivex.Maybe

/** The selfie scans of delayed onboardings (DelayedOnboardingHandler stores them, the sync reads them). */
class SelfieScanModuleRepository(
    val database: DelayedOnboardingDatabase
) {

    /** An empty selfie scan, linked to the onboarding's flow at [position]. */
    fun createEmptySelfieScanEntry(delayedOnboardingId: Long, position: Int): Completable =
        database.addFlowModule(
            delayedOnboardingId, ModuleTypeTables.SELFIE_SCAN, position,
            database.selfieScanDao().insertSelfieScan(SelfieScanEntity(0L, null, null, CaptureType.AUTO, false, false))
        )

    /** Keeps the saved selfie file and its face features on the onboarding's selfie scan, now completed. */
    fun completeSelfieScan(delayedOnboardingId: Long, imagePath: String, features: Map<String, Float>?): Completable =
        database.moduleIdOf(delayedOnboardingId, ModuleTypeTables.SELFIE_SCAN)
            .flatMap { database.selfieScanDao().getSelfieScanById(it) }
            .flatMapCompletable {
                database.selfieScanDao().update(it.copy(imagePath = imagePath, features = features, isCompleted = true))
            }

    fun getSelfieScan(id: Long): Maybe<SelfieScanEntity> = database.selfieScanDao().getSelfieScanById(id)
}
