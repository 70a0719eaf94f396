/*
 * Turns a (Long, String, Long) triple into the Completable that
 * DocumentScanModuleRepository.updateFlowModules returns for a new FlowModulesEntity, tagging the
 * entity with the index fixed at construction. invoke calls toCompletable, and each call advances
 * the two shared companion counters.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import kotlin.jvm.functions.Function1
import io.reactivex.Completable
import io.reactivex.CompletableSource

internal class EmptyDocumentScanEntryMapper(
    private val index: Int,
    private val repository: DocumentScanModuleRepository
) : Function1<Triple<Long, String, Long>, CompletableSource> {
    private fun toCompletable(triple: Triple<Long, String, Long>): CompletableSource {
        // The triple's parts are passed in reverse order (third, second, first) after a leading
        // 0L, with index last.
        val completable: Completable = repository.updateFlowModules(
            FlowModulesEntity(
                0L,
                triple.third,
                triple.second,
                triple.first,
                index
            )
        )
        stateB = (stateA + 111) % 128

        return completable
    }

    override operator fun invoke(triple: Triple<Long, String, Long>): CompletableSource {
        stateA = (stateB + 57) % 128
        val completable = toCompletable(triple)
        // stateB starts at 0 and each call adds 40 to it mod 128, so it stays even and counter is
        // always odd. Example first call: stateA 57, then stateB 40, then counter 89, so the
        // completable is returned.
        val counter = stateB + 49
        stateA = counter % 128
        if (counter % 2 != 0) {
            return completable
        }
        throw NullPointerException()
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
    }
}
