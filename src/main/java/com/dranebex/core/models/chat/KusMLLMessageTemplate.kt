/*
 * Chat message template that carries a body text and an action tree, returned through the
 * template's body and actions overrides.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMLLMessageTemplate(
    val body: String,
    val actions: KusMLLTree,
) : KusMessageTemplate(KusMessageTemplateType.MLL.value) {

    override val messageBody: String
        get() = body

    override val messageActions: Any?
        get() = actions
}
