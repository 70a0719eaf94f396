/*
 * JSON model carrying an optional pending assistant.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantActionInput(
    val pendingAssistant: KusPendingAssistant?
)
