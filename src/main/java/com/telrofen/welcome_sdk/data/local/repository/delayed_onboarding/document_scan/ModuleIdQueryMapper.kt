/*
 * Looks up a module id for a config id by querying the flow-modules DAO with the document-scan
 * table name, and is exposed as a Kotlin Function1 returning the DAO's Maybe<Long>. invoke and
 * queryModuleId share the companion counters stateA and stateB.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import kotlin.jvm.functions.Function1
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class ModuleIdQueryMapper(
    private val database: DelayedOnboardingDatabase
) : Function1<Long, MaybeSource<out Long>> {
    private fun queryModuleId(id: Long): MaybeSource<out Long> {
        stateB = (stateA + 77) % 128
        val moduleIdQuery: Maybe<Long> = database.flowModulesDao()
            .getModuleIdByConfigId(id, ModuleTypeTables.DOCUMENT_SCAN.tableName)
        val counter = stateB + 67
        stateA = counter % 128
        if (counter % 2 == 0) {
            return moduleIdQuery
        }
        throw NullPointerException()
    }

    override operator fun invoke(l: Long): MaybeSource<out Long> {
        // stateB starts at 1 and each call adds 62 to it mod 128, so it stays odd and both i and
        // queryModuleId's counter are even. Example first call: i 114, then stateB 63, then
        // counter 130, so the query is returned from the first branch.
        val i = stateB + 113
        stateA = i % 128
        val z = i % 2 != 0
        val id = l
        if (!z) {
            return queryModuleId(id)
        }
        queryModuleId(id)
        throw NullPointerException()
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
