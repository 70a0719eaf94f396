/*
 * Reads a volume-control object, keeping only its optional "customWaitMessage" string and skipping
 * any other key; toJson writes that one key back.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes KusVolumeControlSetting as a JSON object of its properties (the adapter that
 * @JsonClass(generateAdapter = true) asks for); unknown keys are skipped.
 */
class KusVolumeControlSettingJsonAdapter(moshi: Moshi) : JsonAdapter<KusVolumeControlSetting>() {
  /**
   * Position 0 here is the only branch fromJson matches besides -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customWaitMessage")

  private val customWaitMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "customWaitMessage")

  override fun toString(): String = "GeneratedJsonAdapter(KusVolumeControlSetting)"

  /**
   * An empty object, an explicit null or a missing key all give a setting whose message is null.
   */
  override fun fromJson(reader: JsonReader): KusVolumeControlSetting {
    var customWaitMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key keeps the last value read.
        0 -> { customWaitMessage = customWaitMessageAdapter.fromJson(reader) }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KusVolumeControlSetting(customWaitMessage = customWaitMessage)
  }

  /**
   * The value itself must be non-null; only its message may be null.
   */
  override fun toJson(writer: JsonWriter, value_: KusVolumeControlSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customWaitMessage")
    customWaitMessageAdapter.toJson(writer, value_.customWaitMessage)
    writer.endObject()
  }
}
