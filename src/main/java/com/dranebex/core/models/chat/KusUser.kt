package com.dranebex.core.models.chat

import fw.d_2

/**
 * Every property defaults to null, so any key may be omitted.
 */
@d_2(generateAdapter = true)
data class KusUser(
    var id: String? = null,
    var rawJson: Any? = null,
    val displayName: String? = null,
    val avatarUrl: String? = null
)
