/*
 * Holds the chat history list and whether to show the offline banner, both nullable.
 */
package com.dranebex.ui.ui.chathistory

import com.dranebex.ui.model.KusUIConversation

internal data class HistoryUIData(
    val conversations: List<KusUIConversation>? = null,
    val showOfflineBanner: Boolean? = null,
)
