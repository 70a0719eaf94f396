/*
 * Converts KusCsatResponse to and from a JSON object with the keys status, answers, rating,
 * lockedAt and scheduledFor, and hands each value to a nested Moshi adapter built once in the
 * constructor. Reading tracks which keys appeared in a bit mask. If all five keys were present it
 * calls the plain constructor; otherwise it uses a reflective defaults constructor cached in
 * constructorRef. Writing emits all five keys in one fixed order. The lockedAt adapter carries the
 * KusOptionalDate qualifier and serves both timestamp fields.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusCsatResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusCsatResponse>() {
    /**
     * Looked up lazily on the first read that lacks a key. It is volatile so other threads see the
     * stored value, and concurrent first reads may each look it up before one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<KusCsatResponse>? = null

    /**
     * The index order here fixes the when branches in fromJson, from status at 0 through
     * scheduledFor at 4.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("status", "answers", "rating", "lockedAt", "scheduledFor")

    private val nullableKusCsatStatusAdapter: JsonAdapter<KusCsatStatus?> = moshi.adapter(
            KusCsatStatus::class.java,
            emptySet(),
            "status"
    )

    private val nullableListOfKusCsatAnswerAdapter:
            JsonAdapter<List<KusCsatAnswer>?> = moshi.adapter(
            Types.newParameterizedType(
                    List::class.java,
                    KusCsatAnswer::class.java
            ),
            emptySet(),
            "answers"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "rating"
    )

    /**
     * The last argument only labels error messages, and scheduledFor reuses this same qualified
     * adapter.
     */
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            kotlin.collections.setOf(KusOptionalDate()),
            "lockedAt"
    )

    override fun fromJson(reader: JsonReader): KusCsatResponse {
        var status: KusCsatStatus? = null
        var answers: List<KusCsatAnswer>? = null
        var rating: Int? = null
        var lockedAt: Long? = null
        var scheduledFor: Long? = null
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options, and a repeated key is read again so
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableKusCsatStatusAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so the property becomes null
                    // rather than falling back to its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    answers = nullableListOfKusCsatAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    lockedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    scheduledFor = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the five low bits turns -1 into -32 (binary ...11100000), which means every key
        // was present and no default is needed.
        if (mask0 == -32) {
            return KusCsatResponse(
                    status = status,
                    answers = answers?.toMutableList(),
                    rating = rating,
                    lockedAt = lockedAt,
                    scheduledFor = scheduledFor
            )
        }
        // The extra Int parameter receives mask0 and the final marker-typed parameter receives
        // null, matching the constructor Kotlin generates for default arguments.
        val localConstructor: Constructor<KusCsatResponse> = this.constructorRef
                ?: KusCsatResponse::class.java.getDeclaredConstructor(
                        KusCsatStatus::class.java,
                        List::class.java,
                        Int::class.javaObjectType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
                status,
                answers,
                rating,
                lockedAt,
                scheduledFor,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCsatResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableKusCsatStatusAdapter.toJson(writer, value_.status)
        writer.name("answers")
        nullableListOfKusCsatAnswerAdapter.toJson(writer, value_.answers)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.name("lockedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.lockedAt)
        writer.name("scheduledFor")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.scheduledFor)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 characters of prefix, 15 for the name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("KusCsatResponse").append(')')
    }
}
