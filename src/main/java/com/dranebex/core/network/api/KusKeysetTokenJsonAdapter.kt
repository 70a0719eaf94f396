/*
 * Converts KusKeysetToken to and from JSON by matching field names against a prebuilt options
 * table. Reading leaves absent keys null and skips unknown ones, and writing emits the three
 * fields in a fixed order.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KusKeysetTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusKeysetToken>() {
  /**
   * The index order here sets the selectName results 0, 1 and 2 that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publishKey", "subscribeKey",
      "token")

  /**
   * One String adapter serves all three fields and passes JSON null through as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "publishKey")

  public override fun toString(): String = "GeneratedJsonAdapter(KusKeysetToken)"

  public override fun fromJson(reader: JsonReader): KusKeysetToken {
    var publishKey: String? = null
    var subscribeKey: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(this.options)) {
        0 -> {
              // publishKey
              publishKey = this.nullableStringAdapter.fromJson(reader)
            }
        1 -> {
              // subscribeKey
              subscribeKey = this.nullableStringAdapter.fromJson(reader)
            }
        2 -> {
              // token
              token = this.nullableStringAdapter.fromJson(reader)
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping the value as well as the name keeps the reader aligned, so the next
              // hasNext and selectName see the following key.
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    return KusKeysetToken(
        publishKey = publishKey,
        subscribeKey = subscribeKey,
        token = token
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KusKeysetToken?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publishKey")
    // A null field is written through nullValue, so whether its key appears depends on the
    // writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value_.publishKey)
    writer.name("subscribeKey")
    this.nullableStringAdapter.toJson(writer, value_.subscribeKey)
    writer.name("token")
    this.nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
