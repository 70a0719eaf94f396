/*
 * Reads and writes KusListRelationship as a JSON object with the keys links and data, and hands
 * the nested values to adapters taken from the given Moshi instance. links may be null or absent,
 * but data must be present and non-null, and either failure throws a JsonDataException built by
 * Moshi's Util helpers. Unknown keys are skipped, so extra fields in the input do not stop
 * parsing.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class KusListRelationshipJsonAdapter(moshi: Moshi) : JsonAdapter<KusListRelationship>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("links", "data")

    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> =
        moshi.adapter<KusLinks?>(KusLinks::class.java, emptySet(), "links")

    /**
     * A parameterized List type is needed so that Moshi decodes each element as
     * KusRelationshipData instead of as an untyped value.
     */
    private val listOfKusRelationshipDataAdapter: JsonAdapter<List<KusRelationshipData>> =
        moshi.adapter<List<KusRelationshipData>>(
            Types.newParameterizedType(List::class.java, KusRelationshipData::class.java),
            emptySet(),
            "data"
        )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusListRelationship")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): KusListRelationship {
        var _links: KusLinks? = null
        var _data: List<KusRelationshipData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _links = nullableKusLinksAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for data fails here at once and reports the reader's
                    // path; a key that never appears is caught only after the loop.
                    _data = listOfKusRelationshipDataAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing data key can only be found once the whole object is read, because keys may
        // come in any order; for {"links":null}, _data stays null and missingProperty throws.
        return KusListRelationship(
            links = _links,
            data = _data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusListRelationship?) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe to
        // allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.name("data")
        // An empty list is written as an empty JSON array; unlike links, data is never null here.
        listOfKusRelationshipDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
