/*
 * Loads a conversation's chat history by looking up the conversation, picking its
 * conversation-type channel name, then asking the pubnub service for history from an optional
 * start token. Successful history goes through sortAndReturnMessages. A missing conversation or
 * channel, or any thrown exception, becomes a KusResult.Error.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChannelType
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusChatMessageRepositoryImpl.fetchChatMessagesResult(
    conversationId: String,
    startTimeToken: Long?
): KusResult<List<Any>> {
    try {
        KusLog.kusLogDebug("Fetching Chat Messages for conversation id $conversationId")
        // Any non-Success result, not only an Error, is treated as not found, logged, and ends the
        // function early.
        val conversation = when (val result = conversationRepository.getConversation(conversationId)) {
            is KusResult.Success -> result.data
            else -> {
                val exception = KusApplicationException("Error while fetching chat messages. Conversation with id $conversationId not found")
                KusLog.kusLogError(exception.message.orEmpty())
                return KusResult.Error(exception)
            }
        }
        // Takes the first channel whose type equals the CONVERSATION value; if none matches or its
        // name is null, an error is returned without logging.
        val conversationChannelName: String = conversation
            .channelInfo
            .data
            .channels
            .firstOrNull { it.type == KusChannelType.CONVERSATION.value }
            ?.name
            ?: run {
                val exception = KusApplicationException("Error while fetching chat messages. Channel name not found in pubnub")
                return KusResult.Error(exception)
            }
        // startTimeToken is passed through unchanged, null included, and a non-Success history
        // result is returned as it came.
        return when (val result = pubnubService.getChatHistory(conversationChannelName, startTimeToken)) {
            is KusResult.Success -> sortAndReturnMessages(result.data, conversationId)
            else -> result
        }
    } catch (exception: Exception) {
        // Exceptions thrown by the repository or service calls above end here, are logged, and are
        // wrapped as an Error instead of propagating.
        KusLog.kusLogError("Error while fetching chat messages", exception)
        return KusResult.Error(exception)
    }
}
