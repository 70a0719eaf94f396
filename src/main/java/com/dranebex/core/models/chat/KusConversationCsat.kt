package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import fw.d_2

/**
 * submittedAt becomes 0L only when the key is absent; an explicit JSON null stays null.
 */
@d_2(generateAdapter = true)
internal data class KusConversationCsat(
    val id: String?,
    val status: KusCsatStatus?,
    @KusOptionalDate val submittedAt: Long? = 0L
)
