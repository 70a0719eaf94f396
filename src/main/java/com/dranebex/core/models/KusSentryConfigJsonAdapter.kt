/*
 * Converts a KusSentryConfig to and from a JSON object holding one nullable string, android, using
 * Moshi. fromJson walks the object's entries, reads android through the nullable string adapter,
 * and skips every other name together with its value. It leaves android null when the key is
 * absent. toJson rejects a null config and otherwise writes just that one name.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusSentryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<KusSentryConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("android")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "android")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("KusSentryConfig").append(')') }

  override fun fromJson(reader: JsonReader): KusSentryConfig {
    var android: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of 0 is android, and -1 means a name outside options.
      when (reader.selectName(options)) {
        0 -> android = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusSentryConfig(
        android = android
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusSentryConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    nullableStringAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}
