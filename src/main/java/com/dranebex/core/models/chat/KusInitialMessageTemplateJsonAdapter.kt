/*
 * Reads and writes KusInitialMessageTemplate as a JSON object with one required string field,
 * body, using a String adapter taken from the Moshi instance passed in. fromJson keeps body, skips
 * every other name with its value, and then builds the template. toJson writes that single field
 * back.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusInitialMessageTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusInitialMessageTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "body")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("KusInitialMessageTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): KusInitialMessageTemplate {
        var body: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for body is rejected here. A missing body is only caught after
                // endObject, when building the template throws missingProperty.
                0 -> body = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        return KusInitialMessageTemplate(
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusInitialMessageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
