/*
 * Satisfaction survey record for a conversation; submittedAt is read through the KusOptionalDate
 * adapter and defaults to 0L when the key is absent.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationCsat(
    val id: String?,
    val status: KusCsatStatus?,
    @KusOptionalDate val submittedAt: Long? = 0L
)
