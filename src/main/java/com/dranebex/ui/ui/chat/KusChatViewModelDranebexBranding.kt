/*
 * Returns whether to show branding: false while the scroll button shows, otherwise the chat
 * setting's flag decides.
 */
package com.dranebex.ui.ui.chat

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult

internal object KusChatViewModelDranebexBranding : (
    KusResult<KusChatSetting>,
    ScrollButtonState
) -> Boolean {
    override fun invoke(chatSetting: KusResult<KusChatSetting>, showScrollButton: ScrollButtonState): Boolean {
        return if (showScrollButton.shouldShowButton) {
            false
        } else {
            // A null setting or a null flag yields true.
            chatSetting.dataOrNull?.showBrandingIdentifier != false
        }
    }
}
