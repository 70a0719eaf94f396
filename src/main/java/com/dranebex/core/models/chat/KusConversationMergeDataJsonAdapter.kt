/*
 * Reads and writes KusConversationMergeData as a JSON object with one optional "relationships"
 * key. Decoding of the nested value is delegated to the adapter that Moshi supplies for
 * KusRelationships. Any other keys are skipped.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [KusConversationMergeData].
 */
@Suppress("UNCHECKED_CAST", "ConvertToStringTemplate", "RedundantVisibilityModifier")
class KusConversationMergeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusConversationMergeData>() {
    /**
     * Only one key is recognized, so selectName returns either 0 or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("relationships")

    private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
            moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

    override public fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("KusConversationMergeData").append(')')
    }

    override public fun fromJson(reader: JsonReader): KusConversationMergeData {
        var relationships: KusRelationships? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null is accepted here. If the key is absent, relationships stays null,
                // and the object is still built without error.
                0 -> relationships = nullableKusRelationshipsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property is nullable with no default, so the constructor is called directly with
        // no mask.
        return KusConversationMergeData(
            relationships = relationships
        )
    }

    /**
     * Rejects a null object; callers must wrap the adapter in nullSafe() to write nullable values.
     */
    override public fun toJson(writer: JsonWriter, value_: KusConversationMergeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, even when relationships is null.
        writer.name("relationships")
        nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.endObject()
    }
}
