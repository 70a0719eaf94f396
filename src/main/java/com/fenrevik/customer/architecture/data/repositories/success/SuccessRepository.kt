/*
 * Declares the contract for fetching a process message as a flow; SuccessRepositoryImp supplies
 * the cloud-function implementation.
 */
package com.fenrevik.customer.architecture.data.repositories.success

import com.fenrevik.customer.architecture.data.models.ProcessMessageModel
import com.fenrevik.customer.architecture.data.parse.params.ProcessMessageParams
import kotlinx.coroutines.flow.Flow

interface SuccessRepository {
    suspend fun getProcessMessage(keys: ProcessMessageParams): Flow<ProcessMessageModel>
}
