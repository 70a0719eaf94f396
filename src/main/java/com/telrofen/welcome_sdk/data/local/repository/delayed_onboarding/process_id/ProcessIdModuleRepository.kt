/*
 * Keeps the process-ID step of delayed onboardings. createEmptyProcessIdEntry inserts a row with
 * both flags false and links its new id to the onboarding's flow through addFlowModule.
 * completeProcessId later finds that row with moduleIdOf, reads it and writes ProcessIdEntity.copy
 * of it back. When the flow has no process-ID module, the lookup is empty and the completion
 * finishes without writing.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.addFlowModule
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.moduleIdOf
import io.reactivex.Completable
import io.reactivex.Maybe

/** The ID processing steps of delayed onboardings. */
class ProcessIdModuleRepository(
    val database: DelayedOnboardingDatabase
) {

    /** An empty process-ID step, linked to the onboarding's flow at [position]. */
    fun createEmptyProcessIdEntry(delayedOnboardingId: Long, position: Int): Completable =
        database.addFlowModule(
            delayedOnboardingId, ModuleTypeTables.PROCESS_ID, position,
            database.processIdDao().insertProcessId(ProcessIdEntity(0L, false, false))
        )

    /** Marks the onboarding's process-ID step completed (ProcessIdEntity.copy: the completed copy). */
    fun completeProcessId(delayedOnboardingId: Long): Completable =
        database.moduleIdOf(delayedOnboardingId, ModuleTypeTables.PROCESS_ID)
            .flatMap { database.processIdDao().getProcessId(it) }
            .flatMapCompletable { database.processIdDao().updateProcessId(ProcessIdEntity.copy(it)) }

    /**
     * Takes the row's own id, the kind moduleIdOf yields, not the onboarding id that the other two
     * methods take.
     */
    fun getProcessId(id: Long): Maybe<ProcessIdEntity> = database.processIdDao().getProcessId(id)
}
