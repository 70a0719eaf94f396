/*
 * Reads a holiday object's three optional strings into a slot array and builds KusHoliday at the
 * end; toJson writes the same three names back.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated-style adapter of [KusSchedule.KusHoliday]; unknown keys are skipped. */
class KusSchedule_KusHolidayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusSchedule.KusHoliday>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "startDate", "endDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(KusSchedule.KusHoliday)"

  override fun fromJson(reader: JsonReader): KusSchedule.KusHoliday {
    // The slots follow the options order (0 name, 1 startDate, 2 endDate), so the index from
    // selectName is the slot.
    val values = arrayOfNulls<String>(3)
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"name":"A","note":1}, the unknown note is skipped along with its value, and both
      // dates stay null.
      when (val index = reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> values[index] = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return KusSchedule.KusHoliday(name = values[0], startDate = values[1], endDate = values[2])
  }

  /**
   * A null holiday throws, but the three fields themselves may be null.
   */
  override fun toJson(writer: JsonWriter, value_: KusSchedule.KusHoliday?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
