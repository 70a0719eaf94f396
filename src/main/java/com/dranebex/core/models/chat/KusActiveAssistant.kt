package com.dranebex.core.models.chat

/**
 * Which assistant new chats start with: none, the organisation's default (run through the
 * assistant rules when it names no id), or a given one.
 */
sealed class KusActiveAssistant {
    object None : KusActiveAssistant()
    data class OrgDefault(val id: String? = null) : KusActiveAssistant()
    data class WithId(val id: String?) : KusActiveAssistant()
}
