/*
 * Reads and writes KusConversationMerge as a JSON object whose single required key "data" holds a
 * KusConversationMergeData. The nested value is decoded by the adapter Moshi supplies for that
 * type. Unknown keys are skipped. A null or absent "data" fails with a Moshi JsonDataException
 * naming both the property and the JSON key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [KusConversationMerge].
 */
@Suppress("UNCHECKED_CAST", "ConvertToStringTemplate", "RedundantVisibilityModifier")
class KusConversationMergeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusConversationMerge>() {
    /**
     * A single option, so selectName returns 0 for "data" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val kusConversationMergeDataAdapter: JsonAdapter<KusConversationMergeData> =
            moshi.adapter(KusConversationMergeData::class.java, emptySet(), "data")

    override public fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusConversationMerge").append(')')
    }

    override public fun fromJson(reader: JsonReader): KusConversationMerge {
        // The trailing underscore keeps the local name apart from the property; the same name
        // appears in the error messages.
        var data_: KusConversationMergeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A "data" key whose value is JSON null throws right away, because the property
                // type is non-null.
                0 -> data_ = kusConversationMergeDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // This handles the other failure case, an object with no "data" key at all, which is
        // reported as missing rather than null.
        return KusConversationMerge(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override public fun toJson(writer: JsonWriter, value_: KusConversationMerge?) {
        // Null objects are rejected; a nullable value must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Serialization of the nested object is delegated to the same adapter that reads it, so
        // the output can be read back by fromJson.
        kusConversationMergeDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
