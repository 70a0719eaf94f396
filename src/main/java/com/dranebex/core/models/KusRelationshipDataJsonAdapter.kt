/*
 * Turns a JSON object with string "type" and "id" into KusRelationshipData and back, reading the
 * keys in any order. Both keys are required: fromJson throws a JsonDataException naming the key
 * when either is null or absent, and toJson refuses a null value.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes KusRelationshipData as a JSON object of its properties (the adapter that
 * @JsonClass(generateAdapter = true) asks for); unknown keys are skipped.
 */
class KusRelationshipDataJsonAdapter(moshi: Moshi) : JsonAdapter<KusRelationshipData>() {
  /**
   * The indices here decide the branches in fromJson: 0 is type and 1 is id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(KusRelationshipData)"

  override fun fromJson(reader: JsonReader): KusRelationshipData {
    var type: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once; an absent key is only caught after the object ends.
        0 -> { type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader) }
        1 -> { id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader) }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"id":"7"} alone, type is checked first, so the error names type.
    return KusRelationshipData(type = type ?: throw Util.missingProperty("type", "type", reader), id = id ?: throw Util.missingProperty("id", "id", reader))
  }

  override fun toJson(writer: JsonWriter, value_: KusRelationshipData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
