/*
 * Converts KusAssistantInitialMessage to and from a JSON object with Moshi. Each field is handed
 * to an adapter that is looked up once in the constructor from the given Moshi instance. Reading
 * matches keys against a fixed options table and collects values in local variables. The object is
 * built only after the whole JSON object is consumed, and reading fails if either required field
 * is absent or null. Writing emits all six keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusAssistantInitialMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantInitialMessage>() {

    /**
     * The key order here fixes the index that selectName returns, so the when branches in fromJson
     * must stay in step with it.
     */
    private val options: JsonReader.Options
    private val kusAssistantInitTemplateAdapter: JsonAdapter<KusAssistantInitTemplate>
    private val kusChatMessageDirectionAdapter: JsonAdapter<KusChatMessageDirection>
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Looked up with the KusOptionalDate qualifier, so Moshi returns whichever adapter is
     * registered for that annotation rather than the plain Long adapter.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?>

    init {
        options = JsonReader.Options.of("meta", "direction", "directionType", "importedAt", "lang", "trackingId")

        val emptySet = emptySet<Annotation>()

        kusAssistantInitTemplateAdapter = moshi.adapter(KusAssistantInitTemplate::class.java, emptySet, "meta")
        kusChatMessageDirectionAdapter = moshi.adapter(KusChatMessageDirection::class.java, emptySet, "direction")
        // Shared by directionType, lang and trackingId; the name given here only labels error
        // messages.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet, "directionType")
        nullableLongAtKusOptionalDateAdapter = moshi.adapter(java.lang.Long::class.java,
            setOf(KusOptionalDate()), "importedAt")
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(KusAssistantInitialMessage)"
    }

    override fun fromJson(reader: JsonReader): KusAssistantInitialMessage {
        reader.beginObject()
        var meta: KusAssistantInitTemplate? = null
        var direction: KusChatMessageDirection? = null
        var directionType: String? = null
        var importedAt: Long? = null
        var lang: String? = null
        var trackingId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options yield -1, and both the name and its whole value are
                    // skipped, so unknown fields, nested or not, are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    meta = kusAssistantInitTemplateAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with the field named,
                    // which is a different error from the missing-key check after the loop.
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                }
                1 -> {
                    direction = kusChatMessageDirectionAdapter.fromJson(reader)
                    if (direction == null) {
                        throw Util.unexpectedNull("direction", "direction", reader)
                    }
                }
                2 -> {
                    directionType = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    importedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                }
                4 -> {
                    lang = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so a key absent from the input is reported only once
        // the whole object has been read.
        if (meta == null) {
            throw Util.missingProperty("meta", "meta", reader)
        }
        if (direction == null) {
            throw Util.missingProperty("direction", "direction", reader)
        }
        return KusAssistantInitialMessage(meta, direction, directionType, importedAt, lang, trackingId)
    }

    override fun toJson(writer: JsonWriter, value_: KusAssistantInitialMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        kusAssistantInitTemplateAdapter.toJson(writer, value_.meta)
        writer.name("direction")
        kusChatMessageDirectionAdapter.toJson(writer, value_.direction)
        writer.name("directionType")
        // For null optional values, the writer's serializeNulls setting decides whether the name
        // is written with null or dropped.
        nullableStringAdapter.toJson(writer, value_.directionType)
        writer.name("importedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.importedAt)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.endObject()
    }
}
