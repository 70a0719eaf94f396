/*
 * Text-type message template: messageBody returns body, messageActions is always null, and the
 * type value comes from KusMessageTemplateType.TEXT.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KusTextMessageTemplate(val body: String) : KusMessageTemplate(
    KusMessageTemplateType.TEXT.value
) {
    override val messageActions: Any?
        get() = null
    override val messageBody: String
        get() = body
}
