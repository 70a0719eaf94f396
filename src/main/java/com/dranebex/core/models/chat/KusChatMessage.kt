package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * A message of a conversation, read by KusChatMessageJsonAdapter; the fields after importedAt
 * are filled from the document's relationships and included objects.
 */
@JsonClass(generateAdapter = true)
data class KusChatMessage(
    var id: String,
    val trackingId: String?,
    val body: String?,
    val direction: KusChatMessageDirection,
    val directionType: String?,
    val createdAt: Long = 0L,
    val truncated: Boolean?,
    val importedAt: Long?,
    var sentById: String? = null,
    var conversationId: String? = null,
    var sentByUser: KusUser? = null,
    var customerId: String? = null,
    var attachmentIds: List<String>? = null,
    var attachments: List<KusChatAttachment>? = null,
    var rawJson: Any? = null,
    var timetoken: Long? = null,
    var template: KusMessageTemplate? = null,
    var lang: String? = null
) {
    fun setPubnubTimetoken(timetoken: Long?) {
        this.timetoken = timetoken
    }
}
