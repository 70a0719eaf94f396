/*
 * Converts KusAssistantInitTemplate to and from JSON. It delegates the nested template value to
 * the adapter moshi supplies for KusAssistantInitTemplateType. fromJson reads one object, keeps
 * only the template key, and fails if that value is null or absent; toJson writes that single key
 * back.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusAssistantInitTemplateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusAssistantInitTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("template")

    private val kusAssistantInitTemplateTypeAdapter: JsonAdapter<KusAssistantInitTemplateType> =
        moshi.adapter<KusAssistantInitTemplateType>(
            KusAssistantInitTemplateType::class.java,
            emptySet(), "template",
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("KusAssistantInitTemplate")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): KusAssistantInitTemplate {
        var template: KusAssistantInitTemplateType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    template = kusAssistantInitTemplateTypeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key only fails after
                    // the loop, through missingProperty.
                    if (template == null) {
                        throw Util.unexpectedNull("template", "template", reader)
                    }
                }
            }
        }
        reader.endObject()
        return KusAssistantInitTemplate(
            template = template ?: throw Util.missingProperty("template", "template", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistantInitTemplate?) {
        // Writing a null instance throws, so callers that need null support must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("template")
        kusAssistantInitTemplateTypeAdapter.toJson(writer, value_.template)
        writer.endObject()
    }
}
