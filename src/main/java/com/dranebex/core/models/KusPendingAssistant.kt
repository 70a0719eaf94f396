/*
 * Holds nullable assistant and startDialog strings and a nullable isProactive flag.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPendingAssistant(
    val assistant: String?,
    val startDialog: String?,
    val isProactive: Boolean?,
)
