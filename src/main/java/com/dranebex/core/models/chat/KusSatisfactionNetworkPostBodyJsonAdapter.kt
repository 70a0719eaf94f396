/*
 * Converts KusSatisfactionNetworkPostBody to and from a JSON object keyed "answers", "rating" and
 * "submittedAt", handing each value to a Moshi adapter fetched once at construction. fromJson
 * records which keys appeared in a bit mask. It then uses the plain constructor when all three
 * were read, or a reflectively found constructor that applies declared defaults for the missing
 * ones.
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

public class KusSatisfactionNetworkPostBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusSatisfactionNetworkPostBody>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is answers, 1 is rating and 2
     * is submittedAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answers", "rating", "submittedAt")

    private val nullableListOfKusCsatAnswerAdapter: JsonAdapter<List<KusCsatAnswer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusCsatAnswer::class.java),
            emptySet(), "answers")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rating")

    /**
     * The KusOptionalDate qualifier makes Moshi pick the adapter registered for that annotation on
     * Long, not the plain Long adapter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()), "submittedAt")

    @Volatile
    private var constructorRef:
            Constructor<KusSatisfactionNetworkPostBody>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("KusSatisfactionNetworkPostBody").append(')')
    }

    override fun fromJson(reader: JsonReader): KusSatisfactionNetworkPostBody {
        reader.beginObject()
        // Starts with every bit set, and bits 0, 1 and 2 are cleared when answers, rating and
        // submittedAt are read, so a set bit marks an absent key. An explicit JSON null still
        // clears its bit and passes null rather than the default.
        var mask0 = -1
        var answers: List<KusCsatAnswer>? = null
        var rating: Int? = null
        var submittedAt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    answers = nullableListOfKusCsatAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    rating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    submittedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The mask equals -8 only when all three low bits are cleared; for example, a body with
        // only "rating" leaves 0xfffffffd, so the else branch lets defaults supply answers and
        // submittedAt.
        return if (mask0 == 0xfffffff8.toInt()) {
            KusSatisfactionNetworkPostBody(
                answers,
                rating,
                submittedAt
            )
        } else {
            val localConstructor: Constructor<KusSatisfactionNetworkPostBody> =
                this.constructorRef ?:
                    KusSatisfactionNetworkPostBody::class.java.getDeclaredConstructor(
                List::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The Int mask tells this constructor which parameters to replace with their declared
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                answers,
                rating,
                submittedAt,
                mask0,
                null
            )
        }
    }


    override fun toJson(writer: JsonWriter, value_: KusSatisfactionNetworkPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        nullableListOfKusCsatAnswerAdapter.toJson(writer, value_.answers)

        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)

        writer.name("submittedAt")
        nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.submittedAt)

        writer.endObject()
    }
}
