/*
 * Reads and writes KusChannelInfo as a JSON object whose single required key, data, holds a
 * KusChannelDetails handled by Moshi's adapter for that type. Other keys are skipped on reading. A
 * null or absent data makes decoding fail.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusChannelInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChannelInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val kusChannelDetailsAdapter: JsonAdapter<KusChannelDetails> =
        moshi.adapter(KusChannelDetails::class.java, emptySet(), "data")

    /**
     * The capacity of 36 equals the length of the returned text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("KusChannelInfo").append(')') }

    override fun fromJson(reader: JsonReader): KusChannelInfo {
        // The local is named data_, and error messages report that name alongside the JSON key
        // data.
        var data_: KusChannelDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data_ = kusChannelDetailsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return KusChannelInfo(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. The output is always an object with the
     * single key data.
     */
    override fun toJson(writer: JsonWriter, value_: KusChannelInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        kusChannelDetailsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
