package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A chat assistant with the messages it opens a conversation with.
 */
@JsonClass(generateAdapter = true)
data class KusAssistant(
    var id: String,
    var rawJson: String? = null,
    val name: String? = null,
    val publicName: String? = null,
    val avatarUrl: String? = null,
    var messages: List<KusChatMessage> = emptyList()
) {
    /** The dialog and node the assistant starts at, from the document's relationships. */
    var dialog: String? = null
    var node: String? = null
    var initialMessages: List<Any>? = null
}
