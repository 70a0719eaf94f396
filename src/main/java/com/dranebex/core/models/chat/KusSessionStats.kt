/*
 * Carries totalUnreadCount and a per-session map; only id and rawJson have defaults, used when
 * JSON omits them.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KusSessionStats(
    var id: String = "",
    var rawJson: String? = null,
    val totalUnreadCount: Int?,
    val sessionsWithUnreads: Map<String, Int>?
)
