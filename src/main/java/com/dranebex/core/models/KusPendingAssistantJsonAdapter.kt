/*
 * Converts KusPendingAssistant to and from a JSON object keyed "assistant", "startDialog" and
 * "isProactive". All three fields are nullable and have no defaults, so fromJson needs no mask or
 * reflection. Absent or null keys leave their fields null, unknown keys are skipped, and the
 * constructor is called directly.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class KusPendingAssistantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusPendingAssistant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assistant", "startDialog",
      "isProactive")

  /**
   * One String? adapter serves both assistant and startDialog.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assistant")

  /**
   * javaObjectType requests boxed Boolean, whose Moshi adapter is null-safe; the primitive adapter
   * would throw on JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isProactive")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("KusPendingAssistant").append(')')
    }

  override fun fromJson(reader: JsonReader): KusPendingAssistant {
    var assistant: String? = null
    var startDialog: String? = null
    var isProactive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          assistant = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          startDialog = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          isProactive = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also steps over nested objects or arrays under an unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusPendingAssistant(
      assistant = assistant,
      startDialog = startDialog,
      isProactive = isProactive
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusPendingAssistant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assistant")
    nullableStringAdapter.toJson(writer, value_.assistant)
    writer.name("startDialog")
    nullableStringAdapter.toJson(writer, value_.startDialog)
    writer.name("isProactive")
    // A null isProactive is written as JSON null only if the writer serializes nulls; otherwise
    // the key is dropped too.
    nullableBooleanAdapter.toJson(writer, value_.isProactive)
    writer.endObject()
  }
}
