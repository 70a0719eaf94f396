/*
 * Reads and writes KusAssistantAction, whose only JSON key, input, goes through the adapter that
 * the Moshi instance supplies for KusAssistantActionInput. Chained with that adapter, an object
 * with input holding pendingAssistant becomes nested objects, one level per adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAssistantActionJsonAdapter(moshi: Moshi) : JsonAdapter<KusAssistantAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("input")

  private val nullableKusAssistantActionInputAdapter: JsonAdapter<KusAssistantActionInput?> =
      moshi.adapter(KusAssistantActionInput::class.java, emptySet(), "input")

  /**
   * Capacity 40: 21 for the prefix, 18 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("KusAssistantAction").append(')') }

  /**
   * A missing input leaves the field null; any key beside input is skipped along with its value.
   */
  override fun fromJson(reader: JsonReader): KusAssistantAction {
    var input: KusAssistantActionInput? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> input = nullableKusAssistantActionInputAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return KusAssistantAction(
        input = input
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusAssistantAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The input key is always written, even when its value is null.
    writer.beginObject()
    writer.name("input")
    nullableKusAssistantActionInputAdapter.toJson(writer, value_.input)
    writer.endObject()
  }
}
