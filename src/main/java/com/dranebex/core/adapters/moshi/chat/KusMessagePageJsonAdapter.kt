/*
 * Turns a JSON document whose data array holds typed models into a page of chat messages, keeping
 * only entries of the chat-message type. fromJson first copies the whole document to a string,
 * then reads it as an array base model and passes each chat-message entry to convertToChatMessage.
 * That method fills in the id, sender, attachment ids and raw JSON, and calls convertToTemplate
 * when the message's template appears in the included list. A message whose conversion throws is
 * logged and dropped, while a missing data array makes the whole result null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class KusMessagePageJsonAdapter {

    /**
     * Returns null when the attributes decode to null. Otherwise it copies identifiers from the
     * relationships onto the decoded message.
     */
    private fun convertToChatMessage(
        kusModel: KusModel,
        included: List<KusModel>?,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        json: String
    ): KusChatMessage? {
        return kusChatMessageAdapter.fromJsonValue(kusModel.attributes)?.apply {
            id = kusModel.id
            rawJson = json
            sentById = kusModel.relationships?.sentBy?.data?.id
            // attachmentIds is only overwritten when the relationships carry attachments;
            // otherwise the decoded value stays.
            kusModel.relationships?.attachments?.let { attachments ->
                attachmentIds = attachments.data.map { it.id }.toList()
            }
            val templateId = kusModel.relationships?.template?.data?.id
            // When the template id has no TEMPLATE match in included, the elvis return inside the
            // inline apply exits this method with the message as it stands, without a template.
            if (templateId != null && included != null) {
                template = convertToTemplate(
                    included.firstOrNull {
                        it.type == KusModelType.TEMPLATE && it.id == templateId
                    } ?: return this,
                    kusMessageTemplateAdapter,
                    kusArticleAdapter,
                    included
                )
            }
        }
    }

    /**
     * For a deflect template, every KB_ARTICLE entry in included becomes one of its articles, in
     * included order, whether or not it is linked to this template; entries whose attributes
     * decode to null are skipped.
     */
    private fun convertToTemplate(
        kusModel: KusModel,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>,
        included: List<KusModel>
    ): KusMessageTemplate? {
        return kusMessageTemplateAdapter.fromJsonValue(kusModel.attributes)?.apply {
            id = kusModel.id
            if (this is KusKbDeflectMessageTemplate) {
                articles = included.filter {
                    it.type == KusModelType.KB_ARTICLE
                }.mapNotNull {
                    kusArticleAdapter.fromJsonValue(it.attributes)?.apply { id = it.id }
                }.toList()
            }
        }
    }

    @FromJson
    @Suppress("UNUSED_PARAMETER")
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): KusMessagePage? {
        // peekJson reads a copy without consuming the reader, so the next line can still parse it;
        // every message of the page gets this same whole-document string as its raw JSON.
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val document = kusArrayBaseModelAdapter.fromJson(jsonReader)
        val messages = document?.data?.mapNotNull { kusModel ->
            when (kusModel.type) {
                KusModelType.CHAT_MESSAGE -> {
                    // Exceptions from the adapters are caught per message, so one bad entry is
                    // logged remotely and locally and the rest of the page still converts.
                    try {
                        convertToChatMessage(
                            kusModel,
                            document.included,
                            kusChatMessageAdapter,
                            kusMessageTemplateAdapter,
                            kusArticleAdapter,
                            rawJson
                        )
                    } catch (e: Exception) {
                        KusRemoteLog.logError(
                            KusMessagePageJsonAdapter::class.toString(),
                            "Error in conversion of chat message object",
                            e
                        )
                        KusLog.kusLogError("Error in conversion of chat message object", e)
                        null
                    }
                }
                else -> null
            }
        }
        // messages is null only when the document or its data is null; an empty data array gives
        // an empty page, not null.
        return if (messages != null) {
            KusMessagePage(messages)
        } else {
            KusRemoteLog.logError(
                KusMessagePageJsonAdapter::class.toString(),
                "Error in conversion of List of KusChatMessage"
            )
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
            null
        }
    }
}
