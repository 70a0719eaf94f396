/*
 * Converts KusObjectRelationship to and from a JSON object keyed "links" and "data". links is
 * nullable and may be absent. data is required: fromJson throws JsonDataException when it is JSON
 * null or missing, and it skips unknown keys. toJson writes links then data.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class KusObjectRelationshipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusObjectRelationship>() {
  private val options: JsonReader.Options = JsonReader.Options.of("links", "data")

  private val nullableKusLinksAdapter: JsonAdapter<KusLinks?> = moshi.adapter(KusLinks::class.java,
      emptySet(), "links")

  private val kusRelationshipDataAdapter: JsonAdapter<KusRelationshipData> =
      moshi.adapter(KusRelationshipData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("KusObjectRelationship").append(')')
    }

  override fun fromJson(reader: JsonReader): KusObjectRelationship {
    var links: KusLinks? = null
    var data_: KusRelationshipData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An absent or null "links" leaves links null with no error.
          links = nullableKusLinksAdapter.fromJson(reader)
        }
        1 -> {
          // A JSON null fails here at once, with an unexpected-null message rather than a
          // missing-property one.
          data_ = kusRelationshipDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusObjectRelationship(
      links = links,
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusObjectRelationship?) {
    if (value_ == null) {
      // A null value must be wrapped with nullSafe(); a direct call throws.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    nullableKusLinksAdapter.toJson(writer, value_.links)
    writer.name("data")
    kusRelationshipDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
