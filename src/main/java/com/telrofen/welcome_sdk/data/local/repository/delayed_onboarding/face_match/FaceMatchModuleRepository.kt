package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.addFlowModule
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.moduleIdOf
import io.reactivex.Completable
import io.reactivex.Maybe

/** The face matches of delayed onboardings. */
class FaceMatchModuleRepository(
    val database: DelayedOnboardingDatabase
) {

    /** An empty face match (the entity's no-argument form), linked to the onboarding's flow at [position]. */
    fun createEmptyFaceMatchEntry(delayedOnboardingId: Long, position: Int): Completable =
        database.addFlowModule(
            delayedOnboardingId, ModuleTypeTables.FACE_MATCH, position,
            database.faceMatchDao().insertFaceMatch(FaceMatchEntity())
        )

    /** Marks the onboarding's face match completed (FaceMatchEntity.copyOf: the completed copy). */
    fun completeFaceMatch(delayedOnboardingId: Long): Completable =
        database.moduleIdOf(delayedOnboardingId, ModuleTypeTables.FACE_MATCH)
            .flatMap { database.faceMatchDao().getFaceMatchById(it) }
            .flatMapCompletable { database.faceMatchDao().updateFaceMatch(FaceMatchEntity.copyOf(it)) }

    fun getFaceMatch(id: Long): Maybe<FaceMatchEntity> = database.faceMatchDao().getFaceMatchById(id)
}
