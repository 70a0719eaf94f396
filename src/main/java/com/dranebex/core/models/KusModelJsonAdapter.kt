/*
 * Parses and writes KusModel JSON objects, and sends each of the five keys to a field adapter
 * taken from the given Moshi. type and attributes are required and non-null. id must be non-null
 * when present, but it may be left out so the constructor default applies. relationships and links
 * accept null. Kotlin default arguments cannot be applied by name at runtime, so a missing id
 * sends construction through the synthetic defaults constructor, which is found by reflection once
 * and cached in constructorRef.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusModelJsonAdapter(moshi: Moshi) : JsonAdapter<KusModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "attributes",
        "relationships",
        "links"
    )

    private val kusModelTypeAdapter: JsonAdapter<KusModelType> =
        moshi.adapter<KusModelType>(KusModelType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * With the Any type, Moshi's standard object adapter gives maps, lists, strings, doubles or
     * booleans, depending on the JSON value.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter<Any>(Any::class.java, emptySet(), "attributes")

    private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
        moshi.adapter<KusRelationships?>(KusRelationships::class.java, emptySet(), "relationships")

    private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> =
        moshi.adapter<KusLinks?>(KusLinks::class.java, emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<KusModel>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("KusModel").append(')')
    }

    override fun fromJson(reader: JsonReader): KusModel {
        // Bit 1 is cleared once "id" is read; a set bit tells the constructor to use the default
        var mask = -1

        var _type: KusModelType? = null
        var _id: String? = null
        var _attributes: Any? = null
        var _relationships: KusRelationships? = null
        var _links: KusLinks? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for type throws here; a missing type is only reported after the
                    // loop.
                    _type = kusModelTypeAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }
                1 -> {
                    _id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // 2.inv() has every bit set except bit 1, so mask goes from -1 to 0xfffffffd,
                    // the value tested after the loop.
                    mask = mask and 2.inv()
                }
                2 -> {
                    _attributes = anyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                3 -> {
                    _relationships = nullableKusRelationshipsAdapter.fromJson(reader)
                }
                4 -> {
                    _links = nullableKusLinksAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equality means id was read; id is the only defaulted parameter, so no other bit is ever
        // cleared.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults were present, use the primary constructor
            return KusModel(
                type = _type ?: throw Util.missingProperty("type", "type", reader),
                id = _id as String,
                attributes = _attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                relationships = _relationships,
                links = _links
            )
        }

        // Otherwise use the synthetic constructor that fills in the defaults selected by the mask
        val constructorRef = this.constructorRef ?: KusModel::class.java.getDeclaredConstructor(
            KusModelType::class.java,
            String::class.java,
            Any::class.java,
            KusRelationships::class.java,
            KusLinks::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Set bits in mask tell the synthetic constructor which arguments to replace with their
        // defaults; when id is absent, _id is passed as null with bit 1 still set, so the declared
        // default is used. The trailing null fills the marker parameter.
        return constructorRef.newInstance(
            _type ?: throw Util.missingProperty("type", "type", reader),
            _id,
            _attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            _relationships,
            _links,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusModel?) {
        // A null value throws instead of writing JSON null; wrap the adapter with nullSafe to
        // allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        kusModelTypeAdapter.toJson(writer, value_.type)
        // id is always written, including when it came from the constructor default, so the output
        // holds an id even when the input had none.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        anyAdapter.toJson(writer, value_.attributes)
        writer.name("relationships")
        nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.name("links")
        nullableKusLinksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
