/*
 * Converts KusChatMessage to and from a JSON object with Moshi, handing each field to a delegate
 * adapter built once in the constructor. On reading, fromJson gathers the twelve known keys into
 * locals and uses the bit mask mask0 to record which defaulted parameters actually appeared. If
 * all of them appeared it calls the ordinary constructor; otherwise it calls Kotlin's synthetic
 * defaults constructor by reflection, passing the mask so missing parameters take their declared
 * defaults. toJson writes the same twelve keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusChatMessageJsonAdapter(moshi: Moshi) : JsonAdapter<KusChatMessage>() {
    /**
     * selectName returns a name's position in this list, so the order must match the numbered
     * branches in fromJson exactly; reordering or inserting a name silently routes values into the
     * wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "trackingId",
            "body",
            "direction",
            "directionType",
            "createdAt",
            "truncated",
            "importedAt",
            "attachmentIds",
            "rawJson",
            "template",
            "lang"
    )

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "trackingId")

    private val kusChatMessageDirectionAdapter:
            JsonAdapter<KusChatMessageDirection> = moshi.adapter(KusChatMessageDirection::class.java,
            emptySet(), "direction")

    /**
     * Because of the KusDate qualifier, Moshi resolves whichever adapter is registered for that
     * annotation rather than the plain Long adapter, so createdAt is read and written in that
     * adapter's format.
     */
    private val longAtKusDateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            setOf(KusDate()), "createdAt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "truncated")

    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()),
                    "importedAt")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "attachmentIds")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "rawJson")

    private val nullableKusMessageTemplateAdapter: JsonAdapter<KusMessageTemplate?> =
            moshi.adapter(KusMessageTemplate::class.java, emptySet(), "template")

    /**
     * Caches the reflective defaults constructor after its first lookup; concurrent first calls
     * may each look it up, and any of the results can be stored and reused.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatMessage>? = null

    override fun toString(): String =
            StringBuilder(36)
                    .append("GeneratedJsonAdapter(")
                    .append("KusChatMessage")
                    .append(')')
                    .toString()

    override fun fromJson(reader: JsonReader): KusChatMessage {
        var id: String? = null
        var trackingId: String? = null
        var body: String? = null
        var direction: KusChatMessageDirection? = null
        var directionType: String? = null
        // createdAt is a primitive long in the constructor, so 0L is only a placeholder passed
        // when the key is absent; bit 5 then stays set and the constructor's default replaces it.
        var createdAt: Long? = 0L
        var truncated: Boolean? = null
        var importedAt: Long? = null
        var attachmentIds: List<String>? = null
        var rawJson: Any? = null
        var template: KusMessageTemplate? = null
        var lang: String? = null
        // Starts with every bit set; each defaulted parameter clears the bit at its constructor
        // position when its key is read, so a set bit means "use the default".
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.skipName().apply { reader.skipValue() }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit 0 is cleared only after a non-null id, which is why the fast path can
                    // cast id to String without a check.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    trackingId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                // body, direction, directionType, template and lang touch no mask bit; they are
                // always passed as read, with null when absent, and a repeated key simply keeps
                // its last value.
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> direction = kusChatMessageDirectionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("direction", "direction", reader)
                4 -> directionType = nullableStringAdapter.fromJson(reader)
                5 -> {
                    createdAt = longAtKusDateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    // A present but null createdAt throws above, so this bit is cleared only for a
                    // real value.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    truncated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    importedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    attachmentIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                9 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                10 -> template = nullableKusMessageTemplateAdapter.fromJson(reader)
                11 -> lang = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every parameter with a default value was read, so the regular constructor can be used
        return if (mask0 == 0xffffaf1c.toInt()) {
            KusChatMessage(
                    id as String,
                    trackingId,
                    body,
                    direction ?: throw Util.missingProperty("direction", "direction", reader),
                    directionType,
                    createdAt!!,
                    truncated,
                    importedAt,
                    attachmentIds = attachmentIds,
                    rawJson = rawJson,
                    template = template,
                    lang = lang
            )
        } else {
            // The parameter list mirrors the synthetic constructor: all eighteen declared
            // parameters, then the Int mask and the marker. A mismatch in count or types makes
            // getDeclaredConstructor throw.
            val localConstructor: Constructor<KusChatMessage> = this.constructorRef
                    ?: KusChatMessage::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    KusChatMessageDirection::class.java, String::class.java, Long::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                    String::class.java, KusUser::class.java, String::class.java,
                    List::class.java, List::class.java, Any::class.java,
                    Long::class.javaObjectType, KusMessageTemplate::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The six constructor parameters with no JSON key get null placeholders; their mask
            // bits (8 to 11, 13 and 15) are never cleared, so the defaults always apply to them.
            localConstructor.newInstance(
                    id,
                    trackingId,
                    body,
                    direction ?: throw Util.missingProperty("direction", "direction", reader),
                    directionType,
                    createdAt,
                    truncated,
                    importedAt,
                    null,
                    null,
                    null,
                    null,
                    attachmentIds,
                    null,
                    rawJson,
                    null,
                    template,
                    lang,
                    mask0,
                    null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: KusChatMessage?) {
        // Rejects null rather than writing a JSON null; callers that need a null wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; with Moshi's default serializeNulls
        // off, the writer drops such names instead of emitting null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("trackingId")
        nullableStringAdapter.toJson(writer, value_.trackingId)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("direction")
        kusChatMessageDirectionAdapter.toJson(writer, value_.direction)
        writer.name("directionType")
        nullableStringAdapter.toJson(writer, value_.directionType)
        writer.name("createdAt")
        longAtKusDateAdapter.toJson(writer, value_.createdAt)
        writer.name("truncated")
        nullableBooleanAdapter.toJson(writer, value_.truncated)
        writer.name("importedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.importedAt)
        writer.name("attachmentIds")
        nullableListOfStringAdapter.toJson(writer, value_.attachmentIds)
        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.name("template")
        nullableKusMessageTemplateAdapter.toJson(writer, value_.template)
        writer.name("lang")
        nullableStringAdapter.toJson(writer, value_.lang)
        writer.endObject()
    }
}
