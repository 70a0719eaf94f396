/*
 * Maps a chat messages result and the connection state to a one-shot error event for the UI. Only
 * an Error result received while connected can give a non-null payload. Disconnected or non-error
 * results wrap null.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.exception.KusAuthorizationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.model.KusEvent
import com.dranebex.ui.model.KusUIChatMessageError

internal object KusChatViewModelErrorFetchingMessagesEvent : (
    KusResult<List<Any>>,
    Boolean
) -> KusEvent<KusUIChatMessageError?> {
    override fun invoke(
        chatMessagesResult: KusResult<List<Any>>,
        isConnected: Boolean
    ): KusEvent<KusUIChatMessageError?> {
        return if (isConnected) {
            if (chatMessagesResult is KusResult.Error) {
                KusLog.kusLogDebug("chatMessageResult exception: ${chatMessagesResult.exception.message}")
                // Unresolved hosts are not reported as an error
                val errorEvent = if (chatMessagesResult.exception.message?.contains("UnknownHostException") == true) {
                    null
                } else if (chatMessagesResult.exception is KusAuthorizationException) {
                    KusUIChatMessageError.AUTH_ERROR
                } else {
                    KusUIChatMessageError.OTHER_ERROR
                }
                // A null errorEvent still becomes a new event, one that carries no error.
                KusEvent(errorEvent)
            } else {
                KusEvent(null)
            }
        } else {
            KusEvent(null)
        }
    }
}
