/*
 * Converts KusCriterion to and from JSON without carrying any data. fromJson consumes and discards
 * every field of the object and returns a criterion with all fields at their defaults. toJson
 * writes an empty object.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusCriterionJsonAdapter(moshi: Moshi) : JsonAdapter<KusCriterion>() {
    /**
     * With no names listed, selectName returns -1 for every field, so each one goes to the skip
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()
    @Volatile
    private var constructorRef: Constructor<KusCriterion>? = null

    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("KusCriterion")
                .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): KusCriterion {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusCriterion()
    }

    override fun toJson(writer: JsonWriter, value_: KusCriterion?) {
        // A null value throws here; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
