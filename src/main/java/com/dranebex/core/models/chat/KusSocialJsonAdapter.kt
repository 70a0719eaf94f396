/*
 * Converts KusSocial to and from a JSON object with "username" and "type" keys. Neither property
 * has a default, so fromJson needs no mask or reflective constructor. It reads whatever keys
 * appear, skips unknown ones and then requires both values.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class KusSocialJsonAdapter(moshi: Moshi) : JsonAdapter<KusSocial>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "username")

    private val kusSocialTypeAdapter: JsonAdapter<KusSocialType> =
        moshi.adapter(KusSocialType::class.java, emptySet(), "type")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("KusSocial").append(')')
    }

    override fun fromJson(reader: JsonReader): KusSocial {
        reader.beginObject()
        var username: String? = null
        var type: KusSocialType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    username = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, with the reader's location in the
                    // error.
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
                1 -> {
                    // The value is parsed by whatever adapter Moshi resolved for KusSocialType at
                    // construction.
                    type = kusSocialTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, so Util.missingProperty is thrown; a
        // repeated key keeps only its last value.
        return KusSocial(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusSocial?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)

        writer.name("type")
        // Both properties are always written, since neither can be null.
        kusSocialTypeAdapter.toJson(writer, value_.type)

        writer.endObject()
    }
}
