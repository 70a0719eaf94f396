/*
 * Fetches a PubNub auth token from the server, by default on Dispatchers.IO. Any Exception thrown
 * by the service is logged and returned as KusResult.Error. Otherwise the response comes back
 * wrapped in KusResult.Success.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.network.api.KusPubnubAuth
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusPubnubRepositoryImpl(
    private val service: KusPubnubDranebexApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusPubnubRepository {

    override suspend fun fetchPubnubAuth(body: KusPubNubAuthBody): KusResult<KusPubnubAuth> =
        withContext(ioDispatcher) {
            // The service call sits inside try, so a network or parsing failure reaches the caller
            // as a result value rather than as a thrown exception.
            return@withContext try {
                KusLog.kusLogDebug("Fetching PubNub auth token")
                val result = service.postPubnubAuth(body)
                KusResult.Success(result)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching PubNub auth token from server", e)
                KusResult.Error(e)
            }
        }
}
