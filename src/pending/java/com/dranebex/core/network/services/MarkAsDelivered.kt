/*
 * Adds a delivery/success message action to the message with the given time token on the metadata
 * client.
 */
package com.dranebex.core.network.services

import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.models.consumer.message_actions.PNMessageAction
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun KusPubnubService.markAsDelivered(
    messageTimeToken: Long,
    channelName: String
) {
    try {
        val messageAction = PNMessageAction(
            "delivery",
            "success",
            messageTimeToken
        )

        val addMessageActionResponse = _pubnubMeta.addMessageAction(
            channelName,
            messageAction
        )

        await(addMessageActionResponse)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, while other failures are only
        // logged and the caller gets no result.
        throw e
    } catch (e: Exception) {
        KusLog.kusLogError(logText = "Error while marking message as delivered in pubnub", e)
    }
}
