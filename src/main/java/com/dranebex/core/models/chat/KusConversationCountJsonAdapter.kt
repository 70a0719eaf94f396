/*
 * Converts KusConversationCount to and from a JSON object with the keys all, done, open and
 * snoozed. Reading walks the object once and matches each key against options by its index. Each
 * matched value goes through the one shared nullable Double adapter. Writing emits the same four
 * keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class KusConversationCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("all", "done", "open",
      "snoozed")

  /**
   * One adapter, obtained from the given Moshi, serves all four properties because they share the
   * type Double?.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "all")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("KusConversationCount").append(')')
  }

  override fun fromJson(reader: JsonReader): KusConversationCount {
    var all: Double? = null
    var done: Double? = null
    var open: Double? = null
    var snoozed: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice is read twice, so the later value wins.
        0 -> all = nullableDoubleAdapter.fromJson(reader)
        1 -> done = nullableDoubleAdapter.fromJson(reader)
        2 -> open = nullableDoubleAdapter.fromJson(reader)
        3 -> snoozed = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appear stay null, so an empty object {} gives all four properties as null.
    return KusConversationCount(
        all = all,
        done = done,
        open = open,
        snoozed = snoozed
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusConversationCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("all")
    nullableDoubleAdapter.toJson(writer, value_.all)
    writer.name("done")
    nullableDoubleAdapter.toJson(writer, value_.done)
    writer.name("open")
    nullableDoubleAdapter.toJson(writer, value_.open)
    writer.name("snoozed")
    nullableDoubleAdapter.toJson(writer, value_.snoozed)
    writer.endObject()
  }
}
