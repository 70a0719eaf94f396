package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3

/*
 * The steps the module repositories share (as DocumentScanModuleRepository spells them out for its
 * own table): a module's empty row is linked to the flow of a delayed onboarding through flow_modules,
 * and found again from the onboarding's id and the module's table.
 */

/** Stores the module row that [insert] adds and links it to the onboarding's flow at [position]. */
internal fun DelayedOnboardingDatabase.addFlowModule(
    delayedOnboardingId: Long,
    table: ModuleTypeTables,
    position: Int,
    insert: Single<Long>
): Completable = Single.zip(
    insert,
    moduleTypeDao().getModuleTypeName(table.tableName).toSingle(),
    delayedOnboardingDao().getFlowConfigId(delayedOnboardingId),
    Function3<Long, String, Long, FlowModulesEntity> { moduleId, moduleName, flowConfigId ->
        FlowModulesEntity(0L, flowConfigId, moduleName, moduleId, position)
    }
).flatMapCompletable { flowModulesDao().setFlowModules(it) }

/** The id of the onboarding's module row in [table] (empty when the flow has no such module). */
internal fun DelayedOnboardingDatabase.moduleIdOf(delayedOnboardingId: Long, table: ModuleTypeTables): Maybe<Long> =
    delayedOnboardingDao().getFlowConfigId(delayedOnboardingId)
        .flatMapMaybe { flowModulesDao().getModuleIdByConfigId(it, table.tableName) }
