package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import wy.a_2
import wy.v_2

internal class ProcessIdSynchronizer(
    private val repository: IncodeWelcomeRepository,
    private val moduleRepository: ProcessIdModuleRepository,
    private val entity: ProcessIdEntity
) : EntitySynchronizer {

    /**
     * Read once when the synchronizer is built; later changes to the entity's getProcessedId do
     * not update it.
     */
    override val isSynced: Boolean = entity.getProcessedId

    /**
     * The cast throws ClassCastException if the result passed in is not an IdProcessResult.
     */
    override fun saveFunction(result: Any?): a_2 = saveResult(result as IdProcessResult)

    override fun sync(): a_2 = super.sync()

    override fun syncFunction(): v_2<out IdProcessResult> = v_2.e { syncValues() }

    private fun saveResult(result: IdProcessResult): a_2 =
        a_2.k { storeResult(result) }

    private fun storeResult(idResult: IdProcessResult): a_2 {
        // The result is stored against the entity's idFront.
        return moduleRepository.saveIdProcessResult(idResult, entity.idFront)
    }

    private fun syncValues(): v_2<out IdProcessResult> {
        return repository.processId(false)
            .map { it.resultData }
            .firstOrError()
            .A { handleError(it) }
    }

    // Bad requests and recognised errors finish with an ERROR result instead of failing the sync.
    private fun handleError(e: Throwable): v_2<IdProcessResult> {
        return when {
            // The || short-circuits, so parseError runs only when the error is not a bad request.
            e.isBadRequestError || ErrorUtils.isKnownError(ErrorUtils.parseError(e)) -> {
                v_2.x(IdProcessResult(ResultCode.ERROR, null))
            }
            else -> {
                v_2.o(e)
            }
        }
    }

}
