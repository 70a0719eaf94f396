package com.dranebex.core.models

import com.squareup.moshi.Json

/**
 * The first screen of the chat UI; read from the settings' "widgetType".
 */
enum class KusPreferredView {
    @Json(name = "default") DEFAULT,
    @Json(name = "chat_history") CHAT_HISTORY,
    @Json(name = "chat_only") CHAT_ONLY,
    @Json(name = "kb_only") KB_ONLY,
    @Json(name = "knowledge_base_home") KNOWLEDGE_BASE_HOME
}
