/*
 * Fetches messages from one channel on the conversation client, starting at an optional time
 * token, and flattens the history result into a list wrapped in KusResult.
 */
package com.dranebex.core.network.services

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.pubnub.asList
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.models.consumer.history.PNHistoryResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception from the request or await, other than cancellation, becomes KusResult.Error rather than propagating.
 */
internal suspend fun KusPubnubService.fetchChatHistory(startTimeToken: Long?, channelName: String): KusResult<List<Any>> {
    KusLog.kusLogDebug("Fetching pubnub history with timeToken: $startTimeToken")

    return try {
        val pubNubHistoryResponse = _pubnubConvo.history(
            channel = channelName,
            start = startTimeToken,
            includeTimetoken = true
        )

        val historyResult: PNHistoryResult? = await(pubNubHistoryResponse)

        // A null history result gives Success with an empty list rather than an error.
        val response = historyResult?.asList() ?: emptyList()

        KusResult.Success(response)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops instead of getting an
        // Error result.
        throw e
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching chat history", e)
        KusResult.Error(e)
    }
}
