/*
 * Converts KusCsatRadioTemplate to and from a JSON object. The per-type adapters are fetched from
 * Moshi once, at construction, and reused by every call. fromJson matches each key against a fixed
 * name table and fills nullable locals. It then builds the object, throwing for required fields
 * that are null or absent. toJson always emits all six names in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KusCsatRadioTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<KusCsatRadioTemplate>() {
    /**
     * The position of each name here is the index returned by selectName and matched in the `when`
     * of fromJson. Reordering this list without updating those branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "prompt", "isRequired",
        "type", "enumeration", "enumerationRaw")

    /**
     * A single adapter serves both id and prompt. The trailing name argument labels the property
     * for Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, 
        emptySet(), "isRequired")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "enumeration")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "enumerationRaw")

    /**
     * Produces a fixed label; 42 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusCsatRadioTemplate").append(')')
    }

    /**
     * A local that is still null after the loop means the key never appeared. If a key repeats,
     * the later value overwrites the earlier one. For example,
     * {"id":"q1","prompt":"Pick","isRequired":true,"enumeration":["a","b"]} yields type = null and
     * enumerationRaw = null. Dropping "enumeration" from that input throws missingProperty at
     * construction.
     */
    override fun fromJson(reader: JsonReader): KusCsatRadioTemplate {
        var id: String? = null
        var prompt: String? = null
        var isRequired: Boolean? = null
        var type: String? = null
        var enumeration: List<String>? = null
        var enumerationRaw: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null on a required key fails right here with unexpectedNull.
                // This is distinct from the missingProperty error raised when the key is absent.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> prompt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prompt", "prompt", 
                    reader)
                2 -> isRequired = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRequired",
                    "isRequired", reader)
                // For type and enumerationRaw, a JSON null and an absent key both end up as null.
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> enumeration = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enumeration", 
                    "enumeration", reader)
                5 -> enumerationRaw = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its whole value must be consumed, so
                    // the reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked only after the whole object has been read, so any
        // missing one is reported with the reader positioned at the object's end.
        return KusCsatRadioTemplate(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            prompt = prompt ?: throw Util.missingProperty("prompt", "prompt", reader),
            isRequired = isRequired ?: throw Util.missingProperty("isRequired", "isRequired", reader),
            type = type,
            enumeration = enumeration ?: throw Util.missingProperty("enumeration", "enumeration", reader),
            enumerationRaw = enumerationRaw
        )
    }

    /**
     * The adapter rejects a null value outright, and callers needing null support must wrap it
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: KusCsatRadioTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("prompt")
        stringAdapter.toJson(writer, value_.prompt)
        writer.name("isRequired")
        booleanAdapter.toJson(writer, value_.isRequired)
        // Both type and enumerationRaw are written even when null. Whether the name then appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("enumeration")
        listOfStringAdapter.toJson(writer, value_.enumeration)
        writer.name("enumerationRaw")
        nullableListOfStringAdapter.toJson(writer, value_.enumerationRaw)
        writer.endObject()
    }
}
