/*
 * Turns a JSON object's pendingAssistant key into a KusAssistantActionInput and writes it back.
 * Reading walks the object key by key and hands the matching value to an adapter for
 * KusPendingAssistant, taken from the Moshi instance. It skips every other key. Writing emits that
 * single key.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusAssistantActionInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<KusAssistantActionInput>() {
  /**
   * Index 0 selects the pendingAssistant branch below; -1 covers any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pendingAssistant")

  private val nullableKusPendingAssistantAdapter: JsonAdapter<KusPendingAssistant?> =
      moshi.adapter(KusPendingAssistant::class.java, emptySet(), "pendingAssistant")

  /**
   * Capacity 45: 21 for the prefix, 23 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("KusAssistantActionInput").append(')') }

  /**
   * An empty object, or one without pendingAssistant, yields an instance whose pendingAssistant is
   * null. A repeated key keeps the last value.
   */
  override fun fromJson(reader: JsonReader): KusAssistantActionInput {
    var pendingAssistant: KusPendingAssistant? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> pendingAssistant = nullableKusPendingAssistantAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return KusAssistantActionInput(
        pendingAssistant = pendingAssistant
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusAssistantActionInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pendingAssistant")
    nullableKusPendingAssistantAdapter.toJson(writer, value_.pendingAssistant)
    writer.endObject()
  }
}
