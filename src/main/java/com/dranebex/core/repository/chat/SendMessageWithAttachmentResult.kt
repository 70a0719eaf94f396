/*
 * Sends text, attachments and extra data to a conversation, then enriches the sent message through
 * transformMessage. The input is checked first, postMessage performs the send, and its returned
 * message feeds transformMessage. An HTTP 423 response becomes a conversation-closed error, and
 * other failures are logged and returned as an Error.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.exception.KusConversationClosedException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.utils.log.KusLog
import retrofit2.HttpException

internal suspend fun KusChatMessageRepositoryImpl.sendMessageWithAttachmentResult(
    message: String?,
    attachments: List<KusChatAttachment>?,
    payload: String?,
    lastDeflectionData: KusKbLastDeflectionData?,
    conversationId: String,
    initialMessages: List<String>?,
): KusResult<KusChatMessage> {
    try {
        // Either non-blank text or at least one attachment is enough; only the case with neither
        // is rejected.
        if (message.isNullOrBlank() && attachments.isNullOrEmpty()) {
            throw KusApplicationException("Error sending chat message. Message and Attachment are both null")
        }

        // Only attachment ids are sent, not the full attachment objects, and a null attachment
        // list stays null.
        val chatMessage = postMessage(
            message,
            payload,
            lastDeflectionData,
            attachments?.map { it.id },
            conversationId,
            initialMessages,
        )
        return transformMessage(conversationId, chatMessage)
    } catch (exception: HttpException) {
        // Status 423 means the conversation is closed, so the caller gets a
        // KusConversationClosedException while the original HTTP error is still logged.
        if (exception.code() == 423) {
            val conversationClosedException = KusConversationClosedException("Error while posting message, conversation is already closed")
            KusLog.kusLogError(conversationClosedException.message.orEmpty(), exception)
            return KusResult.Error(conversationClosedException)
        } else {
            KusLog.kusLogError("Error while sending message", exception)
            return KusResult.Error(exception)
        }
    } catch (exception: Exception) {
        // Other failures are logged and returned as an Error rather than rethrown.
        KusLog.kusLogError("Error while sending message", exception)
        return KusResult.Error(exception)
    }
}
