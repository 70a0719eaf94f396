/*
 * Deflection message template holding body, actions and follow-up text, exposed through
 * messageBody and messageActions; the @Transient articles list stays out of JSON and defaults to
 * empty.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbDeflectMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>,
    @Transient
    var articles: List<KusKbArticle> = listOf(),
    val followupText: String
) : KusMessageTemplate(KusMessageTemplateType.DEFLECTION.value) {
    override val messageActions: Any?
        get() = actions
    override val messageBody: String
        get() = body
}
