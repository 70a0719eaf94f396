package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import fw.h_2

internal class KusConversationCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationCount>() {
  /**
   * The index of each name here picks the matching branch in fromJson, so keep the order in step
   * with the when cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all", "done", "open",
      "snoozed")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "all")

  /**
   * Capacity 42 is exactly the length of "GeneratedJsonAdapter(KusConversationCount)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("KusConversationCount").append(')')
  }

  override fun fromJson(reader: JsonReader): KusConversationCount {
    // No field is required here: anything absent or explicitly null stays null.
    var all: Double? = null
    var done: Double? = null
    var open: Double? = null
    var snoozed: Double? = null

    reader.b()
    while (reader.g()) {
      when (reader.y(options)) {
        0 -> all = nullableDoubleAdapter.fromJson(reader)
        1 -> done = nullableDoubleAdapter.fromJson(reader)
        2 -> open = nullableDoubleAdapter.fromJson(reader)
        3 -> snoozed = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.F()
          reader.K()
        }
      }
    }
    reader.e()
    return KusConversationCount(
        all = all,
        done = done,
        open = open,
        snoozed = snoozed
    )
  }

  /**
   * All four keys are written under the same names as options, so the output reads back through
   * fromJson.
   */
  override fun toJson(writer: h_2, value_: KusConversationCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.m("all")
    nullableDoubleAdapter.toJson(writer, value_.all)
    writer.m("done")
    nullableDoubleAdapter.toJson(writer, value_.done)
    writer.m("open")
    nullableDoubleAdapter.toJson(writer, value_.open)
    writer.m("snoozed")
    nullableDoubleAdapter.toJson(writer, value_.snoozed)
    writer.h()
  }
}
