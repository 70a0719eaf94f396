/*
 * Converts a KusSettingsVersion to and from a JSON object with one nullable string,
 * settingsVersion, using Moshi. fromJson steps through the entries, keeps the settingsVersion
 * value and discards any other name with its value. toJson rejects a null object and writes only
 * that name.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KusSettingsVersionJsonAdapter(moshi: Moshi) : JsonAdapter<KusSettingsVersion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settingsVersion")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "settingsVersion")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("KusSettingsVersion").append(')') }

  override fun fromJson(reader: JsonReader): KusSettingsVersion {
    // Stays null when the key is missing, so an absent key and an explicit JSON null yield the
    // same object.
    var settingsVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> settingsVersion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusSettingsVersion(
        settingsVersion = settingsVersion
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusSettingsVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settingsVersion")
    nullableStringAdapter.toJson(writer, value_.settingsVersion)
    writer.endObject()
  }
}
