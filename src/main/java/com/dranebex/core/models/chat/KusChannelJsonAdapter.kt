/*
 * Converts a KusChannel to and from a JSON object with the keys name, type and status through
 * Moshi. The delegate adapters are resolved once from the given Moshi. fromJson matches each key
 * to a branch by its index, skips unknown keys, and rejects null or missing values. toJson writes
 * all three keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KusChannel>() {

    /**
     * The index order here must match the when-branches in fromJson: 0 is name, 1 is type, 2 is
     * status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "type",
        "status",
    )

    /**
     * Shared by name and type, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val kusChannelStatusAdapter: JsonAdapter<KusChannelStatus> = moshi.adapter(
        KusChannelStatus::class.java,
        emptySet(),
        "status",
    )

    override fun toString(): String {
        // A capacity of 32 is the exact result length: 21 characters for "GeneratedJsonAdapter(",
        // 10 for "KusChannel" and 1 for ")".
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("KusChannel").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): KusChannel {
        return reader.let {
            it.beginObject()
            var name: String? = null
            var type: String? = null
            var status: KusChannelStatus? = null

            // A repeated key overwrites the earlier value. An explicit JSON null throws at once
            // rather than counting as absent.
            while (it.hasNext()) {
                when (it.selectName(options)) {
                    0 -> {
                        name = stringAdapter.fromJson(it)
                            ?: throw Util.unexpectedNull("name", "name", it)
                    }
                    1 -> {
                        type = stringAdapter.fromJson(it)
                            ?: throw Util.unexpectedNull("type", "type", it)
                    }
                    2 -> {
                        status = kusChannelStatusAdapter.fromJson(it)
                            ?: throw Util.unexpectedNull("status", "status", it)
                    }
                    -1 -> {
                        // selectName returns -1 without consuming the name, so both the name and
                        // its value are skipped to reach the next entry.
                        it.skipName()
                        it.skipValue()
                    }
                }
            }

            it.endObject()
            // A key that never appeared leaves its local null, which becomes a missing-property
            // error naming that key.
            KusChannel(
                name = name ?: throw Util.missingProperty("name", "name", it),
                type = type ?: throw Util.missingProperty("type", "type", it),
                status = status ?: throw Util.missingProperty("status", "status", it),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusChannel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        kusChannelStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
