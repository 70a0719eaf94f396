/*
 * Converts KusCsatCheckboxTemplate objects to and from JSON objects using Moshi. The constructor
 * gets one delegate adapter per field type from the given Moshi instance, and fromJson and toJson
 * pass each field through them. Reading gathers the keys, in any order, into local nullable
 * variables, then checks that the four required fields arrived before building the object. Writing
 * emits all six keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusCsatCheckboxTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCsatCheckboxTemplate>() {
    /**
     * A key's position in this table is the index that the when branches in fromJson match on, so
     * any reordering or insertion here must be mirrored there.
     */
    private val options: Options = Options.of(
        "id",
        "prompt",
        "isRequired",
        "type",
        "enumeration",
        "enumerationRaw"
    )
    /**
     * Shared by id and prompt. A JSON null comes back as null and is rejected by the checks in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "isRequired"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "type"
    )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "enumeration"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "enumerationRaw"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "KusCsatCheckboxTemplate" + ")"
    }

    override fun fromJson(reader: JsonReader): KusCsatCheckboxTemplate {
        reader.beginObject()
        var id: String? = null
        var prompt: String? = null
        var isRequired: Boolean? = null
        var type: String? = null
        var enumeration: List<String>? = null
        var enumerationRaw: List<String>? = null
        // Each branch simply assigns, so if a key repeats, its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: skipName followed by skipValue consumes both the
                    // name and its value, which keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present but holds JSON null fails here with unexpectedNull,
                    // not later as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    prompt = stringAdapter.fromJson(reader)
                    if (prompt == null) {
                        throw Util.unexpectedNull("prompt", "prompt", reader)
                    }
                }
                2 -> {
                    isRequired = booleanAdapter.fromJson(reader)
                    if (isRequired == null) {
                        throw Util.unexpectedNull("isRequired", "isRequired", reader)
                    }
                }
                // No null check here: an explicit null and an absent key both leave type null.
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> {
                    enumeration = listOfStringAdapter.fromJson(reader)
                    if (enumeration == null) {
                        throw Util.unexpectedNull("enumeration", "enumeration", reader)
                    }
                }
                5 -> enumerationRaw = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Runs only after endObject, so it catches required keys that never appeared; for example,
        // {"id":"a","prompt":"b","enumeration":[]} fails here on isRequired.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (prompt == null) {
            throw Util.missingProperty("prompt", "prompt", reader)
        }
        if (isRequired == null) {
            throw Util.missingProperty("isRequired", "isRequired", reader)
        }
        if (enumeration == null) {
            throw Util.missingProperty("enumeration", "enumeration", reader)
        }
        return KusCsatCheckboxTemplate(
            id, prompt, isRequired,
            type, enumeration, enumerationRaw
        )
    }

    override fun toJson(writer: JsonWriter, value: KusCsatCheckboxTemplate?) {
        // A null template throws instead of being written as JSON null, so callers must wrap this
        // adapter with nullSafe() wherever null can reach it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // For the two nullable fields, a null value reaches the writer as a JSON null, and Moshi's
        // JsonWriter drops that name/value pair unless serializeNulls is on.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, value.prompt)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value.isRequired)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("enumeration")
        listOfStringAdapter.toJson(writer, value.enumeration)
        writer.name("enumerationRaw")
        nullableListOfStringAdapter.toJson(writer, value.enumerationRaw)
        writer.endObject()
    }

}
