/*
 * Wraps the database's document-scan DAO lookup as a Kotlin Function1 that turns an id into the
 * Maybe that getDocumentScanById returns. invoke delegates to queryDocumentScan. Both methods read
 * the companion counter stateB and overwrite stateA, and each returns the query only on its
 * even-parity path.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import kotlin.jvm.functions.Function1
import io.reactivex.Maybe
import io.reactivex.MaybeSource

internal class DocumentScanByIdMapper(
    private val database: DelayedOnboardingDatabase
) : Function1<Long, MaybeSource<out DocumentScanEntity>> {
    private fun queryDocumentScan(id: Long): MaybeSource<out DocumentScanEntity> {
        val counter = stateB + 39
        stateA = counter % 128
        if (counter % 2 != 0) {
            database.documentScanDao().getDocumentScanById(id)
            throw ArithmeticException()
        }
        val documentScanQuery: Maybe<DocumentScanEntity> = database.documentScanDao().getDocumentScanById(id)
        return documentScanQuery
    }

    /**
     * stateB is never assigned in this class, so it stays 1. Traced: counter here is 52, so z is
     * false. queryDocumentScan computes 40 and next is 94. All three are even, so the query comes
     * back and neither throw is reached.
     */
    override fun invoke(p1: Long): MaybeSource<out DocumentScanEntity> {
        val counter = stateB + 51
        stateA = counter % 128
        val z = counter % 2 != 0
        val query: MaybeSource<out DocumentScanEntity> =
            queryDocumentScan(p1)
        if (z) {
            throw ArithmeticException()
        }
        val next = stateB + 93
        stateA = next % 128
        if (next % 2 == 0) {
            return query
        }
        throw NullPointerException()
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
