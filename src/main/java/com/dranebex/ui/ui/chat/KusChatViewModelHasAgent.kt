/*
 * Returns true only for a successful conversation result whose users list is non-null and
 * non-empty, and false for every other result.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation
import androidx.arch.core.util.Function

internal class KusChatViewModelHasAgent : Function<KusResult<KusConversation>, Boolean> {
    override fun apply(conversationDto: KusResult<KusConversation>): Boolean {
        return if (conversationDto is KusResult.Success && !conversationDto.data.users.isNullOrEmpty()) {
            true
        } else {
            false
        }
    }
}
