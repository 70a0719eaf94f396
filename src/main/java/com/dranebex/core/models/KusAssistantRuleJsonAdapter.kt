/*
 * Converts KusAssistantRule to and from a JSON object with Moshi, handing each field's value to a
 * nested adapter built once in init. Reading matches each key against a fixed options table by
 * index, skips unknown keys and leaves absent keys null. Writing emits the four keys in a fixed
 * order.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class KusAssistantRuleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantRule>() {
    /**
     * The order here fixes the indices 0 to 3 matched in fromJson, so reordering must be mirrored
     * in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "criteria", "actions")

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableKusCriteriaAdapter: JsonAdapter<KusCriteria?>

    private val nullableListOfKusAssistantActionAdapter:
            JsonAdapter<List<KusAssistantAction>?>

    init {
        val emptySet = emptySet<Annotation>()
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "name")
        nullableKusCriteriaAdapter = moshi.adapter(KusCriteria::class.java, emptySet, "criteria")
        // The list type is built as a parameterized type so Moshi knows to read KusAssistantAction
        // elements.
        nullableListOfKusAssistantActionAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                        KusAssistantAction::class.java), emptySet, "actions")
    }

    override fun fromJson(reader: JsonReader): KusAssistantRule {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var criteria: KusCriteria? = null
        var actions: List<KusAssistantAction>? = null
        while (reader.hasNext()) {
            // Returns the key's position in options, or -1 when it is none of the four names.
            val index = reader.selectName(options)
            when (index) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> criteria = nullableKusCriteriaAdapter.fromJson(reader)
                3 -> actions = nullableListOfKusAssistantActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key repeated in the input keeps its last value.
        return KusAssistantRule(
                name = name,
                id = id,
                criteria = criteria,
                actions = actions
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistantRule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // For a null field, the nested adapter writes a JSON null.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("criteria")
        nullableKusCriteriaAdapter.toJson(writer, value_.criteria)
        writer.name("actions")
        nullableListOfKusAssistantActionAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    /**
     * A capacity of 38 is the exact output length: 21 for the prefix with its parenthesis, 16 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusAssistantRule").append(')')
    }
}
