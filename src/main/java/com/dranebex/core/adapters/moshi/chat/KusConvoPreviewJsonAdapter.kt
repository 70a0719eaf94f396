package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.TextPreview
import fw.b_2
import fw.i_2

internal class KusConvoPreviewJsonAdapter {

    @b_2
    @KusConvoPreview
    fun fromJson(preview: String): KusConversationPreview {
        // Any string becomes a text preview.
        return TextPreview(preview)
    }

    @i_2
    fun toJson(@KusConvoPreview preview: KusConversationPreview): String {
        // Written out as the preview's toString, so the output depends on each preview type.
        return preview.toString()
    }
}
