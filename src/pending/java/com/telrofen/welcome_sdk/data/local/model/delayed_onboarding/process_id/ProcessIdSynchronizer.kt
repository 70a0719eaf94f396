/*
 * Synchronizes a delayed-onboarding ID-processing entity with the server and stores the outcome
 * locally. It reports whether it is synced from the entity's processed flag. The sync step calls
 * repository.processId(false), keeps the resultData of the first emission and routes failures
 * through handleError. The save step then writes that result through the module repository,
 * together with the entity's idFront.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Completable
import io.reactivex.Single

internal class ProcessIdSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity
) : EntitySynchronizer<IdProcessResult> {

    /**
     * Read once at construction, so later changes to the entity's flag do not change what isSynced
     * returns for this instance.
     */
    private val synced: Boolean = entity.getProcessedId

    override fun isSynced(): Boolean = synced

    /**
     * The result passed in is an IdProcessResult and is saved as received.
     */
    override fun saveFunction(result: IdProcessResult): Completable = saveResult(result)

    override fun sync(): Completable = super.sync()

    override fun syncFunction(): Single<out IdProcessResult> = Single.e { syncValues() }

    private fun saveResult(result: IdProcessResult): Completable =
        Completable.k { storeResult(result) }

    private fun storeResult(idResult: IdProcessResult): Completable {
        return moduleRepository.saveIdProcessResult(idResult, entity.idFront)
    }

    private fun syncValues(): Single<out IdProcessResult> {
        // firstOrError keeps only the first emitted value; a stream that completes empty becomes a
        // NoSuchElementException error instead.
        return repository.processId(false)
            .map { it.resultData }
            .firstOrError()
            .A { handleError(it) }
    }

    // Bad requests and recognised errors finish with an ERROR result instead of failing the sync.
    private fun handleError(e: Throwable): Single<IdProcessResult> {
        return when {
            e.isBadRequestError() || ErrorUtils.isKnownError(ErrorUtils.parseError(e)) -> {
                Single.just(IdProcessResult(ResultCode.ERROR, null))
            }
            else -> {
                // Any other throwable goes to Single.o rather than being turned into an ERROR
                // result.
                Single.o(e)
            }
        }
    }

}
