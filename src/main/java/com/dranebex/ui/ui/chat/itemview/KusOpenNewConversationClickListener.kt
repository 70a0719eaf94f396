package com.dranebex.ui.ui.chat.itemview

/** Told when the customer asks for a new conversation from a deleted one. */
internal interface KusOpenNewConversationClickListener {
    fun openNewConversation()
}
