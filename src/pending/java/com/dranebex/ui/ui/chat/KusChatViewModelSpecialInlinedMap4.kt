package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import r.a_2

internal class KusChatViewModelSpecialInlinedMap4 : a_2<KusResult<KusConversation>, Boolean> {
    override fun apply(conversationDto: KusResult<KusConversation>): Boolean {
        // True only for Success with at least one user; errors and empty users give false.
        return if (conversationDto is KusResult.Success && !conversationDto.data.users.isNullOrEmpty()) {
            true
        } else {
            false
        }
    }
}
