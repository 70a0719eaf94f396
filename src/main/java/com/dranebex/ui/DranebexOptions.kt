package com.dranebex.ui

import com.dranebex.core.DranebexCoreOptions
import com.dranebex.core.models.chat.KusActiveAssistant
import java.util.Locale

/**
 * Options of the chat UI that Dranebex.init takes: the core's options (host, log level and the
 * assistant, brand, business schedule and knowledge base overrides) and the UI's own (locale and
 * the buttons it hides). The overrides change when Dranebex's override calls run.
 */
class DranebexOptions(
    val hostDomain: String = "kustomerapp.com",
    val logLevel: Int = 2,
    val userLocale: Locale? = null,
    val hideKbArticleShare: Boolean = false,
    val shouldHideNewConversationButton: Boolean = false,
    var chatActiveAssistant: KusActiveAssistant? = null,
    var brandId: String? = null,
    var businessScheduleId: String? = null,
    val knowledgeBaseId: String? = null
) {
    internal fun toDranebexCoreOptions(): DranebexCoreOptions = DranebexCoreOptions.Builder(
        hostDomain, logLevel, chatActiveAssistant, brandId, businessScheduleId, knowledgeBaseId
    ).build()
}
