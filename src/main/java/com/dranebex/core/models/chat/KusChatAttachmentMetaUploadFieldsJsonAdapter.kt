/*
 * Maps KusChatAttachmentMetaUploadFields to and from a JSON object with a "url" string and a
 * "fields" object whose values are strings. Each key is read into a nullable local, and the result
 * is built after the closing brace. Unknown keys are skipped, and both keys must be present and
 * non-null.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import java.io.IOException

class KusChatAttachmentMetaUploadFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatAttachmentMetaUploadFields>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "fields")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The parameterized type gives Moshi the String key and value types, and Moshi builds the map
     * adapter from them.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
            "fields")

    override fun toString(): String =
        "GeneratedJsonAdapter(KusChatAttachmentMetaUploadFields)"

    override fun fromJson(reader: JsonReader): KusChatAttachmentMetaUploadFields {
        reader.beginObject()
        var url: String? = null
        var fields: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url",
                    reader)
                // An empty object {} becomes an empty map, while a JSON null here throws
                // unexpectedNull.
                1 -> fields = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fields",
                    "fields",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Duplicate keys keep the last value read, because each branch simply reassigns its local.
        reader.endObject()
        return KusChatAttachmentMetaUploadFields( url = url ?: throw Util.missingProperty("url", "url", reader),
            fields = fields ?: throw Util.missingProperty("fields", "fields", reader)
        )        }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: KusChatAttachmentMetaUploadFields?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        // Map entries are written in the map's own iteration order.
        writer.name("fields")
        mapOfStringStringAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }
}
