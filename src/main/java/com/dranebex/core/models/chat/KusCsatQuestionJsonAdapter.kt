/*
 * Converts KusCsatQuestion to and from a JSON object whose three keys are all required strings,
 * sharing one String adapter for all of them. Unknown keys are skipped. Because no property has a
 * default, fromJson always calls the constructor directly and needs no mask or reflection.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusCsatQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCsatQuestion>() {
    /**
     * selectName returns 0, 1 or 2 in this key order, which the when branches in fromJson depend
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "prompt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * A capacity of 37 is the length of "GeneratedJsonAdapter(KusCsatQuestion)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusCsatQuestion").append(')') }

    override fun fromJson(reader: JsonReader): KusCsatQuestion {
        var id: String? = null
        var type: String? = null
        var prompt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws unexpectedNull at once, while a missing key is
                    // reported by missingProperty after the object ends.
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                }
                2 -> {
                    prompt = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("prompt", "prompt", reader)
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, since each branch overwrites its variable.
        return KusCsatQuestion(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader)
        )
    }

    /**
     * A null value is refused because this adapter is not null-safe; callers wrap it with
     * nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: KusCsatQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)

        writer.endObject()
    }
}
