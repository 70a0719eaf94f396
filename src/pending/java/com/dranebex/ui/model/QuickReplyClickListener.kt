package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusKObjectAction
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMessageAction

/**
 * Callback for quick-reply chip taps, with one method per chip kind; the kb and mll variants also
 * receive the tapped KusQuickReply.
 */
interface QuickReplyClickListener {
    fun chipSelected(action: KusMessageAction)
    fun kObjectActionSelected(action: KusKObjectAction)
    fun kbChipSelected(action: KusMessageAction, data: KusQuickReply)
    fun mllChipSelected(action: KusMLLChild, data: KusQuickReply)
}
