/*
 * Converts conversation documents into KusConversation objects, with one @FromJson overload for
 * array documents and one for single ones; Moshi picks between them by the declared return type.
 * Both overloads peek the raw JSON and re-serialize it to a string, then decode the reader into a
 * base model. Each chat_session entry's attributes go through the conversation adapter, and the
 * entry id and relationship ids are copied onto the result. Conversion problems are logged to both
 * the remote and local logs.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.utils.log.KusRemoteLog
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.FromJson

internal class KusConversationJsonAdapter {
    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): List<KusConversation>? {
        // Every conversation built below gets this string of the whole array document, not just
        // the text of its own entry.
        val raw = jsonReader.peekJson().readJsonValue()
        val rawJson = jsonObjectAdapter.toJson(raw)
        val model = kusArrayBaseModelAdapter.fromJson(jsonReader)

        var conversations: List<KusConversation>? = null

        // A null model or a null data list falls to the run block and returns null; an empty data
        // list returns an empty list.
        model?.data?.let { models ->

            conversations = models.mapNotNull { modelData: KusModel ->
                var conversation: KusConversation? = null
                // The try is per entry, so one bad entry is logged and dropped while the rest
                // still convert; entries of other types also end as null, and mapNotNull drops
                // them. With three entries, one failing chat_session and one of another type, the
                // list holds one conversation.
                try {
                    if (modelData.type == KusModelType.CHAT_SESSION) {
                        conversation = kusConversationAdapter.fromJsonValue(modelData.attributes)?.apply {
                            id = modelData.id
                        }?.apply {
                            mergedTo = modelData.relationships?.mergedTo?.data?.id
                        }?.apply {
                            brandId = modelData.relationships?.brand?.data?.id
                        }?.apply {
                            this.rawJson = rawJson
                        }
                    }
                } catch (e: Exception) {
                    KusRemoteLog.logError(
                        KusConversationJsonAdapter::class.toString(),
                        "Error in conversion of conversation object",
                        e
                    )
                    KusLog.kusLogError(
                        "Error in conversion of conversation object",
                        e
                    )
                }
                return@mapNotNull conversation
            }
        } ?: run {
            KusRemoteLog.logError(
                KusConversationJsonAdapter::class.toString(),
                "Error in conversion of List<KusConversation>"
            )
            KusLog.kusLogError(
                "Error in conversion of List<KusConversation>"
            )
        }

        return conversations
    }

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusConversationAdapter: JsonAdapter<KusConversation>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusConversation? {
        val raw = jsonReader.peekJson().readJsonValue()
        val rawJson = jsonObjectAdapter.toJson(raw)
        val model = kusObjectBaseModelAdapter.fromJson(jsonReader)
        var conversation: KusConversation? = null
        // The reader is already consumed at this point, so the fallback parses the re-serialized
        // string instead.
        if (model?.data == null) {
            // Without document data, parse the raw JSON as a conversation directly.
            return kusConversationAdapter.fromJson(rawJson)
        }
        model.data?.let { data: KusModel ->
            if (data.type == KusModelType.CHAT_SESSION) {
                conversation = kusConversationAdapter.fromJsonValue(data.attributes)?.apply {
                    id = data.id
                }?.apply {
                    mergedTo = data.relationships?.mergedTo?.data?.id
                }?.apply {
                    this.rawJson = rawJson
                }
            } else {
                // A document of another type is logged, and the method returns null.
                val message =
                    "Expected Document type is: chat_session. Returned Document type is: ${data.type}"
                KusRemoteLog.logError(
                    KusConversationJsonAdapter::class.toString(),
                    message
                )
                KusLog.kusLogError(
                    "Error in conversion of Model object. $message"
                )
            }
        }

        return conversation
    }
}
