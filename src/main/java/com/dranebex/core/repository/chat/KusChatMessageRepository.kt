/*
 * Declares the suspending operations for a conversation's message flow: typing status, attachment
 * upload, sending a message with uploaded attachments, delivery receipts and paged history
 * loading. Most results come wrapped in KusResult.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusTypingStatus
import com.dranebex.core.models.chat.KusUploadAttachment

internal interface KusChatMessageRepository {

    fun clear()

    suspend fun sendTypingStatus(
        conversationId: String,
        typingStatus: KusTypingStatus
    ): KusResult<Boolean>

    /**
     * Its output type is the attachment list that sendMessageWithAttachment accepts, so uploads
     * come before the send that references them.
     */
    suspend fun uploadAttachments(attachments: List<KusUploadAttachment>?): KusResult<List<KusChatAttachment>>

    suspend fun sendMessageWithAttachment(
        message: String?,
        payload: String?,
        lastDeflectionData: KusKbLastDeflectionData?,
        attachments: List<KusChatAttachment>?,
        conversationId: String,
        initialMessages: List<String>?
    ): KusResult<KusChatMessage>

    suspend fun markAsDelivered(
        conversationId: String,
        messages: List<KusChatMessage>
    ): KusResult<Boolean>

    suspend fun transformMessage(
        conversationId: String,
        chatMessage: KusChatMessage
    ): KusResult<KusChatMessage>

    /**
     * The fetch methods return List<Any>, so callers must check element types themselves;
     * startTimeToken defaults to null.
     */
    suspend fun fetchChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int,
        startTimeToken: Long? = null
    ): KusResult<List<Any>>

    suspend fun fetchHistoricChatMessages(
        conversationId: String,
        page: Int,
        pageSize: Int
    ): KusResult<List<Any>>

    suspend fun fetchChatMessagesBeforeTimestamp(
        conversationId: String,
        timestamp: Long?,
        pageSize: Int
    ): KusResult<List<Any>>

    /**
     * Unlike the other operations, this returns nothing, so callers get no success or failure
     * result.
     */
    suspend fun markNewAgentMessagesDelivered()
}
