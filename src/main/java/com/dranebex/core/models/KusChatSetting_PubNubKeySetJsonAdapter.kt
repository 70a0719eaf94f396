/*
 * Converts a PubNub key set to and from a JSON object with two required string fields, publishKey
 * and subscribeKey. fromJson reads the fields in any order, skips unknown names, and throws if
 * either key is null or absent. toJson writes both keys in a fixed order. One String adapter
 * serves both fields.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusChatSetting_PubNubKeySetJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusChatSetting.PubNubKeySet>() {
    /**
     * The index order here matches the branches in fromJson: 0 is publishKey and 1 is
     * subscribeKey.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publishKey", "subscribeKey")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        setOf(), "publishKey"
    )


    override fun toString(): String {
        return StringBuilder(49)
            .append("GeneratedJsonAdapter(").append("KusChatSetting.PubNubKeySet").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): KusChatSetting.PubNubKeySet {
        var publishKey: String? = null
        var subscribeKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a key is rejected here rather than treated as absent, so the
                    // error names the key at the reader's path.
                    publishKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "publishKey", "publishKey", reader
                    )
                }

                1 -> {
                    subscribeKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subscribeKey", "subscribeKey", reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have been seen, so {"publishKey":"a"} throws missingProperty for
        // subscribeKey. If a key appears twice, its last value wins.
        return KusChatSetting.PubNubKeySet(
            publishKey = publishKey ?: throw Util.missingProperty(
                "publishKey",
                "publishKey",
                reader
            ),
            subscribeKey = subscribeKey ?: throw Util.missingProperty(
                "subscribeKey",
                "subscribeKey",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusChatSetting.PubNubKeySet?) {
        // A null value can't become an object, so callers that need null output must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publishKey")
        stringAdapter.toJson(writer, value_.publishKey)
        writer.name("subscribeKey")
        stringAdapter.toJson(writer, value_.subscribeKey)
        writer.endObject()
    }
}
