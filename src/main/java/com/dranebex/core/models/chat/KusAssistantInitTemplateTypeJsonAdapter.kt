/*
 * Converts KusAssistantInitTemplateType to and from JSON. The three string fields share one
 * nullable string adapter, and actions goes through moshi's adapter for Any. No field is required:
 * keys that are missing or null leave the property null, and unknown keys are skipped. toJson
 * always writes all four names in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class KusAssistantInitTemplateTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusAssistantInitTemplateType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "templateType", "body", "actions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "id",
    )

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(
        Any::class.java,
        emptySet(), "actions",
    )

    /**
     * The capacity of 50 equals the length of the string built below.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("KusAssistantInitTemplateType")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): KusAssistantInitTemplateType {
        var id: String? = null
        var templateType: String? = null
        var body: String? = null
        var actions: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> templateType = nullableStringAdapter.fromJson(reader)
                2 -> body = nullableStringAdapter.fromJson(reader)
                // With Moshi's built-in adapter for Any, actions comes back as nested maps, lists,
                // strings, doubles, booleans or null.
                3 -> actions = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return KusAssistantInitTemplateType(
            id = id,
            templateType = templateType,
            body = body,
            actions = actions,
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistantInitTemplateType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("templateType")
        nullableStringAdapter.toJson(writer, value_.templateType)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("actions")
        // On write, the built-in Any adapter picks its adapter from the runtime class of actions.
        nullableAnyAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }
}
