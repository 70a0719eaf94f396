/*
 * Carries one push notification's conversation id, display text, optional title and user.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.chat.KusUser

data class KusPushNotification internal constructor(
    val conversationId: String,
    val title: String?,
    val displayText: String,
    val user: KusUser?
)
