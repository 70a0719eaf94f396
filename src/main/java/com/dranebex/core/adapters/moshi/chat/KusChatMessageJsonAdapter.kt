/*
 * Converts JSON documents into chat messages, message lists and attachments. Each public entry
 * point first peeks a copy of the input and serialises it to a JSON string, then lets an envelope
 * adapter consume the real reader. convertToChatMessage turns one data entry into a KusChatMessage
 * and resolves its template from the document's included entries. convertToTemplate builds that
 * template and, for KB deflect templates, its articles. The list and single-message entry points
 * share these two helpers, while the attachment entry point works on its own.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.FromJson

internal class KusChatMessageJsonAdapter {

    /**
     * Reads the message from the entry's attributes, then fills the fields that live outside
     * attributes: id, raw JSON, sender id from sentBy, and attachment ids from the attachments
     * relationship.
     */
    private fun convertToChatMessage(
        model: KusModel,
        includedList: List<KusModel>?,
        messageAdapter: JsonAdapter<KusChatMessage>,
        templateAdapter: JsonAdapter<KusMessageTemplate>,
        articleAdapter: JsonAdapter<KusKbArticle>,
        json: String,
    ): KusChatMessage? {
        val chatMessage: KusChatMessage? = messageAdapter.fromJsonValue(model.attributes)?.also {
            it.id = model.id
            it.rawJson = json
            it.sentById = model.relationships?.sentBy?.data?.id
            // attachmentIds is assigned only when the relationship exists, so a message without it
            // keeps whatever value the adapter gave that field.
            model.relationships?.attachments?.let { attachments ->
                it.attachmentIds = attachments.data.map { attachment ->
                    attachment.id
                }.toList()
            }

            // Without an included list or a template id there is nothing to join, and the template
            // stays as the adapter built it.
            if (model.relationships?.template?.data?.id != null && includedList != null) {

                val template = includedList.firstOrNull {
                    (it.type == KusModelType.TEMPLATE) && (it.id == model.relationships?.template?.data?.id)
                }

                // A template id that matches no included TEMPLATE entry leaves the message without
                // a resolved template, but the message itself is still returned.
                if (template == null) {
                    return@also
                }

                it.template = convertToTemplate(template, templateAdapter, articleAdapter, includedList)
            }
        }
        return chatMessage
    }

    /**
     * Returns null when the template attributes do not parse; a parsed template always takes its
     * id from the envelope entry, not from the attributes.
     */
    private fun convertToTemplate(
        templateModel: KusModel,
        templateAdapter: JsonAdapter<KusMessageTemplate>,
        articleAdapter: JsonAdapter<KusKbArticle>,
        includedList: List<KusModel>?
    ): KusMessageTemplate? {
        val template: KusMessageTemplate? =
            templateAdapter.fromJsonValue(templateModel.attributes)?.also {
                it.id = templateModel.id
            }

        if (template is KusKbDeflectMessageTemplate) {
            // Every KB_ARTICLE entry in the included list is attached, not only those named by
            // this template. Articles that fail to parse are dropped, and a null included list
            // gives an empty list.
            template.articles = includedList?.filter { includedModel ->
                (includedModel.type == KusModelType.KB_ARTICLE)
            }?.map { articleModel ->
                articleAdapter.fromJsonValue(articleModel.attributes)?.also {
                    it.id = articleModel.id
                }
            }?.mapNotNull {
                it
            }?.toList() ?: listOf()
        }

        return template
    }

    /**
     * Converts an array document. Each message's rawJson is the whole array document string, not
     * just its own entry, and entries of other types are skipped silently.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any?>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): List<KusChatMessage>? {
        val copyReader = jsonReader.peekJson()
        val json = jsonObjectAdapter.toJson(copyReader.readJsonValue())

        val document = kusArrayBaseModelAdapter.fromJson(jsonReader)
        val kusMessages = document?.data
        val messages: MutableList<KusChatMessage>?

        if (kusMessages != null) {
            messages = mutableListOf()

            kusMessages.forEach { model ->
                if (model.type == KusModelType.CHAT_MESSAGE) {
                    // A failure in one entry is logged and only that entry is lost; e.g. three
                    // entries where the second throws yield a two-message list.
                    try {
                        convertToChatMessage(
                            model,
                            document?.included,
                            kusChatMessageAdapter,
                            kusMessageTemplateAdapter,
                            kusArticleAdapter,
                            json
                        )
                            ?.let { chatMessage ->
                                messages.add(chatMessage)
                            }
                    } catch (ex: Exception) {
                        KusRemoteLog.logError(
                            KusChatMessageJsonAdapter::class.toString(),
                            "Error in conversion of List of KusChatMessage",
                            ex
                        )
                        KusLog.kusLogError("Error in conversion of chat message object", ex)
                    }
                }
            }
        } else {
            // A missing data array returns null, while an array holding no chat messages returns
            // an empty list.
            messages = null
            KusRemoteLog.logError(
                KusChatMessageJsonAdapter::class.toString(),
                "Error in conversion of List of KusChatMessage"
            )
            KusLog.kusLogError("Error in conversion of List of KusChatMessage")
        }

        return messages
    }

    @FromJson
    fun fromJsonMessage(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any?>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        kusArticleAdapter: JsonAdapter<KusKbArticle>
    ): KusChatMessage? {
        val copyReader = jsonReader.peekJson()
        val json = jsonObjectAdapter.toJson(copyReader.readJsonValue())

        val document = kusObjectBaseModelAdapter.fromJson(jsonReader)
        // With no data entry, the serialised input is parsed directly as a flat chat message
        // instead of as an envelope.
        val model = document?.data ?: return kusChatMessageAdapter.fromJson(json)
        val kusMessage: KusChatMessage?

        if (model.type == KusModelType.CHAT_MESSAGE) {
            kusMessage = convertToChatMessage(
                model,
                document?.included,
                kusChatMessageAdapter,
                kusMessageTemplateAdapter,
                kusArticleAdapter,
                json
            )
        } else if (model.type == KusModelType.SATISFACTION_RESPONSE) {
            // Satisfaction responses also return null, but are logged only at debug level instead
            // of being reported as errors.
            kusMessage = null
            KusLog.kusLogDebug(
                "Skipping conversion of satisfaction response json in ChatMessageJsonAdapter"
            )
        } else {
            kusMessage = null
            KusRemoteLog.logError(
                KusChatMessageJsonAdapter::class.toString(),
                "Expected Document type is: chat_message. Returned Document type is: ${model.type}"
            )
            KusLog.kusLogError(
                "Error in conversion of KusChatMessage object. Expected Document type is:" +
                    " chat_message. Returned Document type is: ${model.type}"
            )
        }

        return kusMessage
    }

    /**
     * Builds an attachment from an attachment-typed data entry, taking its link from links.related
     * or an empty string when that is absent. Anything else logs an error and returns null.
     */
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatAttachmentAdapter: JsonAdapter<KusChatAttachment>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any?>
    ): KusChatAttachment? {
        val copyReader = jsonReader.peekJson()
        val json = jsonObjectAdapter.toJson(copyReader.readJsonValue())

        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)?.data
        var attachment: KusChatAttachment? = null

        if (model != null && model.type == KusModelType.ATTACHMENT) {
            attachment = kusChatAttachmentAdapter.fromJsonValue(model.attributes)?.also {
                it.id = model.id
                it.rawJson = json
                it.link = model.links?.related ?: ""
            }
        } else {
            KusRemoteLog.logError(
                KusChatMessageJsonAdapter::class.toString(),
                "Expected Document type is: attachment. Returned Document type is: ${model?.type}"
            )
            KusLog.kusLogError(
                "Error in conversion of KusChatAttachment object. Expected Document type is:" +
                    " attachment. Returned Document type is: ${model?.type}"
            )
        }

        return attachment
    }
}
