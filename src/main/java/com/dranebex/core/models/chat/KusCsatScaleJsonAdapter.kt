/*
 * Reads and writes KusCsatScale as a JSON object in which labelHigh, labelLow, type and options
 * are all required. fromJson collects each value into a nullable local, skips unknown keys and
 * builds the scale only after the object closes, so a missing key and an explicit null fail with
 * different errors. toJson writes the four keys in a fixed order through the same nested adapters.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusCsatScaleJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusCsatScale>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("labelHigh", "labelLow", "type", "options")

    /**
     * Shared by both labels; the name argument only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "labelHigh"
    )

    private val kusSatisfactionScaleTypeAdapter: JsonAdapter<KusSatisfactionScaleType> =
            moshi.adapter(
                    KusSatisfactionScaleType::class.java,
                    emptySet(),
                    "type"
            )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            emptySet(),
            "options"
    )

    override fun fromJson(reader: JsonReader): KusCsatScale {
        var labelHigh: String? = null
        var labelLow: String? = null
        var type: KusSatisfactionScaleType? = null
        // Named options_ so it does not shadow the options field that selectName needs.
        var options_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here throws at once through unexpectedNull, and a repeated key
                // overwrites the earlier value.
                0 -> labelHigh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "labelHigh",
                        "labelHigh",
                        reader
                )
                1 -> labelLow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "labelLow",
                        "labelLow",
                        reader
                )
                2 -> type = kusSatisfactionScaleTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> options_ = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never appeared, so missingProperty names
        // it; for example, an object without type fails only after the whole object has been
        // consumed.
        return KusCsatScale(
                labelHigh = labelHigh ?: throw Util.missingProperty(
                        "labelHigh",
                        "labelHigh",
                        reader
                ),
                labelLow = labelLow ?: throw Util.missingProperty("labelLow", "labelLow", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * Only non-null values are accepted, and the message points callers to nullSafe for nullable
     * use.
     */
    override fun toJson(writer: JsonWriter, value_: KusCsatScale?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("labelHigh")
        stringAdapter.toJson(writer, value_.labelHigh)
        writer.name("labelLow")
        stringAdapter.toJson(writer, value_.labelLow)
        writer.name("type")
        kusSatisfactionScaleTypeAdapter.toJson(writer, value_.type)
        writer.name("options")
        intAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length: 21 characters of prefix, 12 for the name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KusCsatScale").append(')')
    }
}
