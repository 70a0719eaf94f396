/*
 * Builds a KusAssistant from an envelope document that carries included resources. The input is
 * read twice: a peeked copy is serialised back to a JSON string kept as rawJson, and the real
 * reader is consumed by the envelope adapter. The assistant comes from the data attributes, its
 * dialog and node ids from relationships, and its messages from included chat_message entries,
 * each joined to an included template by id. Any other data type, or a missing data entry, logs an
 * error and yields null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.utils.log.KusLog
import com.dranebex.core.utils.log.KusRemoteLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.FromJson

internal class KusAssistantJsonAdapter {

    @FromJson
    @Suppress("LongParameterList")
    fun fromJson(
        jsonReader: JsonReader,
        kusAssistantAdapter: JsonAdapter<KusAssistant>,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        kusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate>,
        jsonObjectAdapter: JsonAdapter<Any?>,
    ): KusAssistant? {
        // peekJson lets the copy read ahead without consuming jsonReader, so the envelope adapter
        // still sees the full document afterwards.
        val copyReader = jsonReader.peekJson()
        val json = jsonObjectAdapter.toJson(copyReader.readJsonValue())

        val document = kusObjectBaseModelAdapter.fromJson(jsonReader)
        val model = document?.data
        var assistant: KusAssistant? = null

        if (model != null && model.type == KusModelType.ASSISTANT) {
            assistant = kusAssistantAdapter.fromJsonValue(model.attributes)?.also {
                it.id = model.id
                it.rawJson = json
                // A missing relationship leaves an empty string rather than null for dialog and
                // node.
                it.dialog = model.relationships?.dialog?.data?.id ?: ""
                it.node = model.relationships?.node?.data?.id ?: ""

                /**
                 *  Create list of chat messages which have relation with message template
                 */
                val messagePairList: MutableList<Pair<KusChatMessage, String?>> = mutableListOf()
                val templateMap: MutableMap<String?, KusMessageTemplate?> = mutableMapOf()

                // Messages and templates are collected in one pass and joined afterwards, so a
                // template listed after the message that uses it is still found.
                document?.included?.forEach {
                    when (it.type) {
                        KusModelType.CHAT_MESSAGE -> {
                            val chatMessage = kusChatMessageAdapter.fromJsonValue(it.attributes)
                            if (chatMessage != null) {
                                val templateId = it.relationships?.template?.data?.id
                                messagePairList.add(Pair(chatMessage, templateId))
                            }
                        }
                        KusModelType.TEMPLATE -> {
                            val message = kusMessageTemplateAdapter.fromJsonValue(it.attributes)?.also { msg ->
                                msg.id = it.id
                            }
                            if (message != null) {
                                // Templates that fail to parse are not stored, so messages
                                // pointing at them end with a null template.
                                templateMap[it.id] = message
                            }
                        }
                        else -> {}
                    }
                }

                // Messages keep the order of chat_message entries in included; e.g. [msg A -> tpl
                // 7, tpl 7, msg B -> tpl 9] gives A with template 7 and B with a null template.
                it.messages = messagePairList.map { pair ->
                    pair.first.also { chatMessage ->
                        chatMessage.template = templateMap[pair.second]
                    }
                }.toList()
            }
        } else {
            KusRemoteLog.logError(
                KusAssistantJsonAdapter::class.toString(),
                "Expected Document type is: assistant. " +
                    "Returned Document type is: ${model?.type}\""
            )
            KusLog.kusLogError(
                "Error in conversion of KusAssistant object. Expected Document type is: " +
                    "assistant. Returned Document type is: ${model?.type}"
            )
        }

        return assistant
    }
}
