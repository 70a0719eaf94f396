/*
 * Converts KusCsatForm to and from JSON with Moshi, using one delegate adapter per property type,
 * each looked up once in the constructor. fromJson reads the keys in any order and skips unknown
 * ones. It records whether "id" and "rawJson" appeared in a bit mask, then picks the primary
 * constructor or a cached reflective defaults constructor from that mask. toJson writes all eight
 * keys in a fixed order, one per property.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusCsatFormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusCsatForm>() {
    /**
     * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
     * must keep the same numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rawJson", "name",
            "enabled", "scale", "introduction", "ratingPrompt", "questions")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Requesting Any gives Moshi's standard object adapter, so rawJson holds whatever JSON value
     * appeared, such as maps, lists, strings, numbers or booleans, or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "rawJson")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val kusCsatScaleAdapter: JsonAdapter<KusCsatScale> =
            moshi.adapter(KusCsatScale::class.java, emptySet(), "scale")

    private val nullableListOfKusCsatQuestionTemplateAdapter:
            JsonAdapter<List<KusCsatQuestionTemplate>?> = moshi.adapter(Types.newParameterizedType(List::
            class.java, KusCsatQuestionTemplate::class.java), emptySet(), "questions")

    @Volatile
    private var constructorRef: Constructor<KusCsatForm>? = null

    /**
     * A capacity of 33 is exactly the length of "GeneratedJsonAdapter(KusCsatForm)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("KusCsatForm").append(')') }

    override fun fromJson(reader: JsonReader): KusCsatForm {
        var id: String? = null
        var rawJson: Any? = null
        var name: String? = null
        var enabled: Boolean? = null
        var scale: KusCsatScale? = null
        var introduction: String? = null
        var ratingPrompt: String? = null
        var questions: List<KusCsatQuestionTemplate>? = null

        // Starts with every bit set; a set bit tells the defaults constructor to use the declared
        // default for that parameter, and bits 0 and 1 stand for id and rawJson.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    rawJson = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // Required properties reject an explicit JSON null here and a missing key
                    // later through missingProperty, so the two cases give different errors.
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                4 -> {
                    scale = kusCsatScaleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("scale", "scale", reader)
                }
                5 -> {
                    introduction = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("introduction", "introduction", reader)
                }
                6 -> {
                    ratingPrompt = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ratingPrompt", "ratingPrompt", reader)
                }
                // Questions is neither required nor tracked in the mask, so an absent or null key
                // leaves it null.
                7 -> questions = nullableListOfKusCsatQuestionTemplateAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both id and rawJson present clears bits 0 and 1, giving 0xfffffffc (-4), and the primary
        // constructor can be called directly; with only id present the mask is -2, so the else
        // branch runs and rawJson gets its default.
        if (mask0 == 0xfffffffc.toInt()) {

            return KusCsatForm(
                    id = id,
                    rawJson = rawJson,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    enabled = enabled ?: throw Util.missingProperty("enabled", "enabled",
                            reader),
                    scale = scale ?: throw Util.missingProperty("scale", "scale", reader),
                    introduction = introduction ?: throw Util.missingProperty("introduction",
                            "introduction", reader),
                    ratingPrompt = ratingPrompt ?: throw Util.missingProperty("ratingPrompt",
                            "ratingPrompt", reader),
                    questions = questions,
            )
        } else {
            // The signature matches the Kotlin defaults constructor: the eight properties, an Int
            // mask, then the marker type.
            val localConstructor: Constructor<KusCsatForm> = this.constructorRef ?:
                    KusCsatForm::class.java.getDeclaredConstructor(String::class.java,
                            Any::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                            KusCsatScale::class.java, String::class.java, String::class.java, List::
                                    class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // The trailing null fills the marker parameter; the required properties are still
            // checked before the reflective call.
            return localConstructor.newInstance(
                    id,
                    rawJson,
                    name ?: throw Util.missingProperty("name", "name", reader),
                    enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    scale ?: throw Util.missingProperty("scale", "scale", reader),
                    introduction ?: throw Util.missingProperty("introduction", "introduction",
                            reader),
                    ratingPrompt ?: throw Util.missingProperty("ratingPrompt", "ratingPrompt",
                            reader),
                    questions,
                    mask0,
                    null
            )
        }
    }

    /**
     * Whether the null values of id, rawJson and questions appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: KusCsatForm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("rawJson")
        nullableAnyAdapter.toJson(writer, value_.rawJson)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)

        writer.name("scale")
        kusCsatScaleAdapter.toJson(writer, value_.scale)

        writer.name("introduction")
        stringAdapter.toJson(writer, value_.introduction)

        writer.name("ratingPrompt")
        stringAdapter.toJson(writer, value_.ratingPrompt)

        writer.name("questions")
        nullableListOfKusCsatQuestionTemplateAdapter.toJson(writer, value_.questions)

        writer.endObject()
    }
}
