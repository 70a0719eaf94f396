/*
 * Fills in a chat message's sender, attachment details and conversation id in place, returning it
 * as Success, or an Error if any step throws.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusChatMessageRepositoryImpl.transformMessageResult(
    conversationId: String,
    chatMessage: KusChatMessage
): KusResult<KusChatMessage> {
    try {
        chatMessage.sentByUser = sentByUserFor(chatMessage)

        val chatMessageId = chatMessage.id
        // Each attachment id is looked up; ids whose details come back null are dropped, and a
        // null id list leaves attachments null.
        chatMessage.attachments = chatMessage.attachmentIds
            ?.map { fetchAttachmentDetails(chatMessageId, it) }
            ?.filterNotNull()

        // Fields set before a failure stay set on the caller's object, since the message is
        // mutated in place.
        chatMessage.conversationId = conversationId
        return KusResult.Success(chatMessage)
    } catch (exception: Exception) {
        KusLog.kusLogError("Error while fetching other details for chat message", exception)
        return KusResult.Error(exception)
    }
}
