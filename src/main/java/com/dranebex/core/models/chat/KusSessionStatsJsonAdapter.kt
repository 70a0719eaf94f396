/*
 * Converts KusSessionStats to and from a JSON object with four keys, delegating each value to a
 * Moshi adapter fetched at construction. Only id and rawJson have defaults, so only they are
 * tracked in fromJson's bit mask. The two count fields have no defaults and simply stay null when
 * missing. id must not be null, and an explicit JSON null for it is rejected.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class KusSessionStatsJsonAdapter(moshi: Moshi) : JsonAdapter<KusSessionStats>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "totalUnreadCount",
        "sessionsWithUnreads")

    /**
     * fromJson checks this adapter's result for null and throws Util.unexpectedNull, which is what
     * rejects "id": null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rawJson")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalUnreadCount")

    private val nullableMapOfStringIntAdapter: JsonAdapter<Map<String, Int>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType),
            emptySet(), "sessionsWithUnreads")

    @Volatile
    private var constructorRef: Constructor<KusSessionStats>? =
        null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusSessionStats").append(')')
    }

    override fun fromJson(reader: JsonReader): KusSessionStats {
        reader.beginObject()
        // Bit 0 is cleared on reading id and bit 1 on reading rawJson; keys 2 and 3 leave the mask
        // alone because those parameters have no defaults.
        var mask0 = -1
        var id: String? = null
        var rawJson: String? = null
        var totalUnreadCount: Int? = null
        var sessionsWithUnreads: Map<String, Int>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // Reached only for an explicit "id": null; a missing id is not an error
                        // and takes the declared default instead.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rawJson = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    totalUnreadCount = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    sessionsWithUnreads = nullableMapOfStringIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // -4 means both id and rawJson were read; for example, {"totalUnreadCount":3} leaves the
        // mask at -1, so the reflective constructor supplies both defaults while totalUnreadCount
        // is 3.
        return if (mask0 == 0xfffffffc.toInt()) {
            // The id fallback cannot throw here, since bit 0 is cleared only after id passed the
            // null check above.
            KusSessionStats(
                id = id ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String"),
                rawJson,
                totalUnreadCount,
                sessionsWithUnreads
            )
        } else {
            val localConstructor: Constructor<KusSessionStats> =
                this.constructorRef ?:
                    KusSessionStats::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaObjectType, Map::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also {
                        this.constructorRef = it
                    }
            // The mask selects which parameters get their declared defaults, and the trailing null
            // fills the marker parameter.
            localConstructor.newInstance(
                id,
                rawJson,
                totalUnreadCount,
                sessionsWithUnreads,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: KusSessionStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id goes through the non-null adapter, while the other three may be null; whether those
        // nulls are emitted follows the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.id)

        writer.name("rawJson")
        nullableStringAdapter.toJson(writer, value_.rawJson)

        writer.name("totalUnreadCount")
        nullableIntAdapter.toJson(writer, value_.totalUnreadCount)

        writer.name("sessionsWithUnreads")
        nullableMapOfStringIntAdapter.toJson(writer, value_.sessionsWithUnreads)

        writer.endObject()
    }
}
