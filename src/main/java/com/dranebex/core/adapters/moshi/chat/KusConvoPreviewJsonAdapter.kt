/*
 * Lets Moshi read a JSON string marked with @KusConvoPreview as a TextPreview, and write any
 * KusConversationPreview back as the string its toString returns.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.TextPreview
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class KusConvoPreviewJsonAdapter {

    @FromJson
    @KusConvoPreview
    fun fromJson(preview: String): KusConversationPreview {
        return TextPreview(preview)
    }

    @ToJson
    fun toJson(@KusConvoPreview preview: KusConversationPreview): String {
        return preview.toString()
    }
}
