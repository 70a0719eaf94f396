/*
 * Looks up the user who sent a chat message, only for agent messages that carry a sender id.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageDirection
import com.dranebex.core.models.chat.KusUser

internal suspend fun KusChatMessageRepositoryImpl.sentByUserFor(chatMessage: KusChatMessage): KusUser? {
    // Non-agent messages, or those without sentById, return null without a repository call;
    // otherwise the lookup's dataOrNull is returned.
    val userId = chatMessage.sentById.takeIf {
        chatMessage.direction == KusChatMessageDirection.AGENT && it != null
    } ?: return null
    return userRepository.getUser(userId).dataOrNull
}
