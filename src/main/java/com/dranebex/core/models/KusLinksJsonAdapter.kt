/*
 * Converts KusLinks to and from a JSON object with Moshi, and hands both fields to one shared
 * nullable String adapter. On reading, names are matched by their index in the options list, so
 * the when branches must stay in the same order as that list.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class KusLinksJsonAdapter(moshi: Moshi) : JsonAdapter<KusLinks>() {
    /**
     * The index order here sets the when branches in fromJson: 0 is self, 1 is related, and -1 is
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("self", "related")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "self")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("KusLinks").append(')')
    }

    /**
     * Absent fields stay null, and a repeated name keeps the last value read; for example
     * {"self":"a","self":"b"} gives self "b".
     */
    override fun fromJson(reader: JsonReader): KusLinks {
        var _self: String? = null
        var _related: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _self = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    _related = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return KusLinks(_self, _related)
    }

    override fun toJson(writer: JsonWriter, value_: KusLinks?) {
        // A null value throws instead of writing JSON null, so callers that need null must wrap
        // this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always passed to the writer; whether a null field shows up as JSON null
        // depends on the writer's serializeNulls setting.
        writer.name("self")
        nullableStringAdapter.toJson(writer, value_.self)
        writer.name("related")
        nullableStringAdapter.toJson(writer, value_.related)
        writer.endObject()
    }
}
