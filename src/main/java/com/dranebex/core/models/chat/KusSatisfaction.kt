package com.dranebex.core.models.chat

/**
 * A satisfaction response of a conversation together with the form it answers.
 */
data class KusSatisfaction(
    val id: String?,
    val rawJson: Any?,
    val response: KusCsatResponse?,
    val form: KusCsatForm?,
    val conversationId: String?,
    val lockedAt: Long?
)
