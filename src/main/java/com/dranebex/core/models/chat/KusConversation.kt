package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A chat session, read by KusConversationJsonAdapter; id, mergedTo and brandId come from the
 * document around the attributes.
 */
@JsonClass(generateAdapter = true)
data class KusConversation(
    var id: String = "",
    @KusConvoPreview var preview: KusConversationPreview?,
    val trackingId: String?,
    val responders: List<String>?,
    var lastMessageAt: Long?,
    val createdAt: Long?,
    val lockedAt: Long?,
    val lockedByCustomer: Boolean?,
    val lockReason: String?,
    val satisfaction: KusConversationCsat?,
    var unreadMessageCount: Int = 0,
    var users: Set<KusUser>? = null,
    @Json(name = "pubnub") val channelInfo: KusChannelInfo,
    var rawJson: String?,
    val isInAssistantMode: Boolean = false,
    @Json(name = "deleted") val isDeleted: Boolean?,
    @Json(name = "brand") var brandId: String?,
    var mergedTo: String? = null
) {
    /** Set when a deleted event arrives; starts from the server's flag. */
    var deleted: Boolean = isDeleted == true

    val isConversationDeleted: Boolean get() = deleted

    /** A conversation is closed once the server has locked it. */
    val isConversationClosed: Boolean get() = lockedAt != null

    /** A conversation the UI opened but the server has not created yet ("new_N" ids, Dranebex.openNewConversation). */
    val isDraftConversation: Boolean get() = id.isBlank() || id.startsWith("new")
}
