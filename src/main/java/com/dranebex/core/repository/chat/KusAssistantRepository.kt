/*
 * Declares the suspending operations for loading a chat assistant, posting messages to it and
 * reporting knowledge-base deflections, each wrapping its outcome in a KusResult. clear resets
 * whatever state an implementation keeps between calls.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessageAction

internal interface KusAssistantRepository {

    fun clear()

    suspend fun getAssistant(assistantId: String) : KusResult<KusAssistant>

    suspend fun putAssistantKbDeflections(
        conversationId: String,
        lastDeflectionData: KusKbLastDeflectionData? = null
    ) : KusResult<Boolean>

    suspend fun fetchAssistant(
        assistantId: String,
        dialogId: String?
    ) : KusResult<KusAssistant>

    /**
     * Only body, conversationId and assistantId are required; the other parameters default to null
     * or false, so a plain text message needs none of them.
     */
    suspend fun postAssistantMessage(
        body: String,
        messageAction: KusMessageAction? = null,
        conversationId: String,
        assistantId: String,
        isInitialMessage: Boolean = false,
        lastDeflectionData: KusKbLastDeflectionData? = null,
        attachments: List<KusChatAttachment>? = null,
    ) : KusResult<KusChatMessage>
}
