/*
 * Runs the API call on ioDispatcher and wraps the customer in KusResult.Success. ioDispatcher
 * defaults to Dispatchers.IO and can be replaced through the constructor.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the client API for the current customer each time.
 */
internal class KusCurrentUserRepositoryImpl(
    private val service: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusCurrentUserRepository {
    override suspend fun getCurrentCustomer(): KusResult<KusCurrentCustomer> = withContext(ioDispatcher) {
        try {
            KusResult.Success(service.getCurrentCustomer())
        } catch (e: Exception) {
            KusLog.kusLogError("Error while fetching the current customer", e)
            KusResult.Error(e)
        }
    }
}
