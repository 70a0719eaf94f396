/*
 * Converts KusKObjectAction to and from a JSON object with the keys titleText, detailsText,
 * imageUrl, value and valueType. fromJson reads each key into a local, rejects JSON null for the
 * three non-null strings, and records in an int mask whether valueType appeared. It then calls
 * either the primary constructor or, when valueType was absent, a reflectively found constructor
 * that fills in the declared default. toJson writes all five keys on every call, nulls included.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusKObjectActionJsonAdapter(
        moshi: Moshi
) : JsonAdapter<KusKObjectAction>() {
    /**
     * The option order fixes the indices that selectName returns, 0 for titleText through 4 for
     * valueType, and these match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("titleText", "detailsText",
                    "imageUrl", "value", "valueType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "titleText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "detailsText")

    /**
     * Caches the defaults-taking constructor so later decodes skip the reflective lookup. Volatile
     * makes one thread's stored lookup visible to others; concurrent first calls may each look it
     * up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<KusKObjectAction>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("KusKObjectAction").append(')')
    }

    override fun fromJson(reader: JsonReader): KusKObjectAction {
        // Bit 4 is cleared once valueType has been read
        var mask0 = -1
        var titleText: String? = null
        var detailsText: String? = null
        var imageUrl: String? = null
        var value__: String? = null
        var valueType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> titleText = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("titleText", "titleText", reader)
                1 -> detailsText = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = nullableStringAdapter.fromJson(reader)
                3 -> value__ = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                4 -> {
                    // An explicit JSON null throws here instead of falling back to "kobject"; only
                    // an absent key gets the default.
                    valueType = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("valueType", "valueType", reader)
                    // 0x10.inv() has every bit set except 16, so -1 becomes -17 (0xFFFFFFEF).
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()

        // All defaulted properties present: use the primary constructor
        if (mask0 == -17) {
            // The cast cannot fail: a mask of -17 means branch 4 ran, and that branch throws on
            // null.
            return KusKObjectAction(
                    titleText = titleText ?: throw Util.missingProperty("titleText",
                            "titleText", reader),
                    detailsText = detailsText,
                    imageUrl = imageUrl,
                    value = value__ ?: throw Util.missingProperty("value__", "value", reader),
                    valueType = valueType as String
            )
        }

        // Otherwise go through the synthetic defaults constructor
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameters are the five properties, then the Int mask and the marker. Bit 4 of
            // the mask, still set when valueType was absent, makes this constructor substitute
            // "kobject".
            constructorRef = KusKObjectAction::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Example: JSON without valueType leaves the mask at -1 and valueType null, so the stored
        // valueType is "kobject". A missing titleText or value still throws before the call.
        val result = constructorRef.newInstance(
                titleText ?: throw Util.missingProperty("titleText", "titleText", reader),
                detailsText,
                imageUrl,
                value__ ?: throw Util.missingProperty("value__", "value", reader),
                valueType,
                mask0,
                null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: KusKObjectAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("titleText")
        stringAdapter.toJson(writer, value_.titleText)
        writer.name("detailsText")
        nullableStringAdapter.toJson(writer, value_.detailsText)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("valueType")
        stringAdapter.toJson(writer, value_.valueType)
        writer.endObject()
    }
}
