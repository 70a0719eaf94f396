/*
 * Lambda that maps a chat message to its id as a CharSequence.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.chat.KusChatMessage

private val markAsDeliveredIdTransform: (KusChatMessage) -> CharSequence = {
    it.id
}
