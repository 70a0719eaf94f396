/*
 * Declares the call-request data contract: sending a call request for a client and fetching
 * request lists by type, each delivered as a Flow of models.
 */
package com.fenrevik.customer.architecture.data.repositories.callRequest

import com.fenrevik.customer.architecture.data.models.CallRequestClientModel
import com.fenrevik.customer.architecture.data.models.CallRequestModel
import com.fenrevik.customer.architecture.data.parse.params.CallRequestParams
import kotlinx.coroutines.flow.Flow

interface CallRequestRepository {
    suspend fun callRequestClient(keys: CallRequestParams): Flow<CallRequestClientModel>
    suspend fun getCallRequestList(type: String): Flow<List<CallRequestModel?>>
}
