/*
 * Loads a conversation by id directly from the service, without checking any cache. It passes the
 * result through transformConversation and returns it as a success.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.utils.log.KusLog

internal suspend fun KusConversationRepositoryImpl.fetchConversationRequest(conversationId: String): KusResult<KusConversation> {
    // A blank id such as "   " fails early, without any network call.
    if (conversationId.isBlank()) {
        return KusResult.Error(KusApplicationException("Cannot fetch conversation with blank id"))
    }

    try {
        val fetchedItem = service.getConversationById(conversationId)
        // A null response makes the !! throw, and the catch below handles it like any other
        // failure.
        return KusResult.Success(transformConversation(fetchedItem!!))
    } catch (e: Exception) {
        KusLog.kusLogError("Error while fetching conversation with id $conversationId", e)
        // The caller gets a new exception carrying only a message. The original cause is only
        // logged.
        return KusResult.Error(KusApplicationException("Error while fetching conversation with id $conversationId"))
    }
}
