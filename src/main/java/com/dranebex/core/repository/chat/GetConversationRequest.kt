package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog

/**
 * Gets a conversation with the given id, from the cached conversations or else from the dranebex api.
 *
 * @param conversationId - The dranebex conversation id for which we need to fetch conversation object.
 *
 * @return [KusResult] which contains the conversation object.
 */
internal suspend fun KusConversationRepositoryImpl.getConversationRequest(conversationId: String): KusResult<KusConversation> {
    if (conversationId.isBlank()) {
        return KusResult.Error(KusApplicationException("Cannot fetch conversation with blank id"))
    }

    try {
        // Cached conversations are used first; the API is called only when no cached id matches.
        val item = _conversations.find { it.id == conversationId }
            ?: service.getConversationById(conversationId)

        // Cached items are transformed again too, so unread count and users are recomputed on each
        // call.
        return KusResult.Success(transformConversation(item!!))
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching conversation with id $conversationId", e)
        return KusResult.Error(KusApplicationException("Error while fetching conversation with id $conversationId"))
    }
}
