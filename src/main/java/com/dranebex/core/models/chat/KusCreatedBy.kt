package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Data model describing who created a conversation.
 *
 * @param type Creator type, "user" by default.
 * @param data Creator data.
 */
@JsonClass(generateAdapter = true)
public data class KusCreatedBy(
    val type: String? = "user",
    val data: String?
)
