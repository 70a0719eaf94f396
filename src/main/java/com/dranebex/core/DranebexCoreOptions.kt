package com.dranebex.core

import com.dranebex.core.models.chat.KusActiveAssistant

/**
 * Options that DranebexCore.init takes: the API host, the log level and the overrides of the
 * assistant, brand, business schedule and knowledge base. Built with Builder; copyWith gives a
 * copy with some overrides changed.
 */
class DranebexCoreOptions private constructor(
    val hostDomain: String,
    val logLevel: Int,
    val chatActiveAssistant: KusActiveAssistant?,
    val brandId: String?,
    val businessScheduleId: String?,
    val knowledgeBaseId: String?
) {
    fun copyWith(
        chatActiveAssistant: KusActiveAssistant? = this.chatActiveAssistant,
        chatBrandId: String? = this.brandId,
        chatBusinessScheduleId: String? = this.businessScheduleId
    ) = DranebexCoreOptions(
        hostDomain, logLevel, chatActiveAssistant, chatBrandId, chatBusinessScheduleId, knowledgeBaseId
    )

    class Builder(
        private val hostDomain: String = "kustomerapp.com",
        private val logLevel: Int = 2,
        private var chatActiveAssistant: KusActiveAssistant? = null,
        private var brandId: String? = null,
        private var businessScheduleId: String? = null,
        private var knowledgeBaseId: String? = null
    ) {
        fun build() = DranebexCoreOptions(
            hostDomain, logLevel, chatActiveAssistant, brandId, businessScheduleId, knowledgeBaseId
        )
    }
}
