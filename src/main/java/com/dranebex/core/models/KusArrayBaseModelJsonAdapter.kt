/*
 * Reads and writes KusArrayBaseModel as a JSON object with optional data and included arrays of
 * KusModel. Both fields go through one list adapter taken from the Moshi instance, so each element
 * is parsed by whatever that instance supplies for KusModel.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KusArrayBaseModelJsonAdapter(moshi: Moshi) : JsonAdapter<KusArrayBaseModel>() {
  /**
   * selectName returns the index in this list: 0 for data, 1 for included, and -1 for any other
   * name. The when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

  private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusModel::class.java), emptySet(), "data")

  /**
   * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("KusArrayBaseModel").append(')') }

  /**
   * A key absent from the JSON leaves its field null. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): KusArrayBaseModel {
    var data: List<KusModel>? = null
    var included: List<KusModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = nullableListOfKusModelAdapter.fromJson(reader)
        1 -> included = nullableListOfKusModelAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return KusArrayBaseModel(
        data = data,
        included = included
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusArrayBaseModel?) {
    // Only the top-level value must be non-null; null lists inside it are handed to the list
    // adapter as they are.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfKusModelAdapter.toJson(writer, value_.data)
    writer.name("included")
    nullableListOfKusModelAdapter.toJson(writer, value_.included)
    writer.endObject()
  }
}
