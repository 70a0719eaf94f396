/*
 * Posts a satisfaction form response to the service, then looks up the conversation named in the
 * reply and publishes the rating to that conversation's PubNub channel. The post must succeed
 * before any PubNub work happens. If the conversation lookup does not succeed, the rating is still
 * returned as a success without being published. Any exception from the post, the lookup or the
 * publish is logged and returned as an error.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.utils.log.KusLog

/**
 * Submits a satisfaction rating with an associated comment.
 *
 * @param conversationSatisfactionId The id of the satisfaction
 * @param response The body of the POST request.
 */
internal suspend fun KusConversationRepositoryImpl.submitSatisfactionFormRequest(
    conversationSatisfactionId: String,
    response: KusSatisfactionNetworkPostBody
): KusResult<KusSatisfaction> {
    return try {
        KusLog.kusLogDebug("Submitting csat for conversationSatisfactionId $conversationSatisfactionId and response $response")
        val responseBody = service.submitSatisfactionForm(conversationSatisfactionId, response)

        //Add satisfaction rating to pubnub
        val conversationId = responseBody.conversationId ?: ""

        when (val result = getConversation(conversationId = conversationId)) {
            is KusResult.Success -> {
                // Only the first channel whose type matches the conversation type is used. If none
                // matches, an error is returned even though the form was already submitted.
                val channelName: String = result.data.channelInfo.data.channels
                    .firstOrNull { it.type == KusChannelType.CONVERSATION.value }?.name
                    ?: return KusResult.Error(KusApplicationException("Error while submitSatisfactionForm. Channel name not found in pubnub"))
                pubnubService.addSatisfactionRating(responseBody, channelName)
            }
            else -> {/*DO NOTHING*/
            }
        }

        // Reached both after publishing and when the lookup gave a non-success result.
        KusResult.Success(responseBody)
    } catch (e: Exception) {
        KusLog.kusLogError("Error while calling submitSatisfactionForm", e)
        KusResult.Error(e)
    }
}
