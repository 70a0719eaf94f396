package com.dranebex.ui.model

/** The row at the end of a conversation that the agent or the customer ended. */
internal data class KusUIChatEndedEvent(val isChatEnded: Boolean = true)

/** The row at the end of a deleted conversation, with the button for a new conversation. */
internal data class KusUIChatDeletedEvent(val isChatDeleted: Boolean = true)
