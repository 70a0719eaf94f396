package com.dranebex.core.models.chat

import fw.d_2

/**
 * id and rawJson have defaults. The two counts must be passed but may be null.
 */
@d_2(generateAdapter = true)
public data class KusSessionStats(
    var id: String = "",
    var rawJson: String? = null,
    val totalUnreadCount: Int?,
    val sessionsWithUnreads: Map<String, Int>?
)
