/*
 * Picks the concrete model class for a message template from its "templateType" and hands the work
 * to that class's own adapter. Moshi calls fromJson and toJson with the reader or writer and
 * supplies the four delegate adapters as extra parameters, so this class keeps no state.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.chat.KusKbDeflectMessageTemplate
import com.dranebex.core.models.chat.KusMLLMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplate
import com.dranebex.core.models.chat.KusMessageTemplateType
import com.dranebex.core.models.chat.KusQuickReplyMessageTemplate
import com.dranebex.core.models.chat.KusTextMessageTemplate
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * A message template is read as the subclass its "templateType" names (the label each subclass
 * hands its base class); a type without a class here (answer-button feedback, list) reads as null.
 */
internal class KusMessageTemplateJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        textAdapter: JsonAdapter<KusTextMessageTemplate>,
        quickReplyAdapter: JsonAdapter<KusQuickReplyMessageTemplate>,
        deflectionAdapter: JsonAdapter<KusKbDeflectMessageTemplate>,
        mllAdapter: JsonAdapter<KusMLLMessageTemplate>
    ): KusMessageTemplate? {
        // The whole value is read into a map first, so the type key can be checked wherever it
        // sits in the object. A JSON null, array or scalar returns null here and does not raise an
        // error.
        val value = jsonReader.readJsonValue() as? Map<*, *> ?: return null
        // The value is matched by plain equality against each enum's value. A missing key, or one
        // equal to none of the four values, returns null and does not throw.
        return when (value["templateType"]) {
            KusMessageTemplateType.TEXT.value -> textAdapter.fromJsonValue(value)
            KusMessageTemplateType.QUICK_REPLY.value -> quickReplyAdapter.fromJsonValue(value)
            KusMessageTemplateType.DEFLECTION.value -> deflectionAdapter.fromJsonValue(value)
            KusMessageTemplateType.MLL.value -> mllAdapter.fromJsonValue(value)
            else -> null
        }
    }

    @ToJson
    fun toJson(
        jsonWriter: JsonWriter,
        template: KusMessageTemplate?,
        textAdapter: JsonAdapter<KusTextMessageTemplate>,
        quickReplyAdapter: JsonAdapter<KusQuickReplyMessageTemplate>,
        deflectionAdapter: JsonAdapter<KusKbDeflectMessageTemplate>,
        mllAdapter: JsonAdapter<KusMLLMessageTemplate>
    ) {
        // Dispatch is by runtime class; null and any other subclass are written as JSON null.
        when (template) {
            is KusTextMessageTemplate -> textAdapter.toJson(jsonWriter, template)
            is KusQuickReplyMessageTemplate -> quickReplyAdapter.toJson(jsonWriter, template)
            is KusKbDeflectMessageTemplate -> deflectionAdapter.toJson(jsonWriter, template)
            is KusMLLMessageTemplate -> mllAdapter.toJson(jsonWriter, template)
            else -> jsonWriter.nullValue()
        }
    }
}
