/*
 * Wraps one unsigned-documents request in a flow that emits exactly one state, the mapped response
 * on success or the caught exception on failure, and logs either outcome.
 */
package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger

internal class GetUnsignedDocumentsFlow {
    private val mapper: ResponseMapper
    private val documentId: String

    constructor(mapper: ResponseMapper, documentId: String) {
        this.mapper = mapper
        this.documentId = documentId
    }

    /**
     * Nothing runs until the returned flow is collected, and each collection repeats the request
     * for the same documentId.
     */
    suspend operator fun invoke(): Flow<NetworkCallState<ResponseDocuments>> {
        return flow {
            // Only the call and mapping are guarded; emitting the state is not.
            emit(
                try {
                    val apiResponse = CoroutinesRemoteDataSource.networkService.getUnsignedDocuments(documentId)

                    val result = mapper.map(apiResponse)
                    Logger.d("", result)

                    NetworkCallState.Success(result)
                } catch (e: Exception) {
                    Logger.e(e)
                    NetworkCallState.Error(e)
                }
            )
        }
    }

}
