/*
 * Reads a schedule object field by field into locals and builds KusSchedule once the object ends;
 * toJson writes the same six keys back. Every field is nullable, so absent or null keys become
 * null, and no key is enforced here. Each nested type goes through its own Moshi adapter, built
 * once in the constructor.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated-style adapter of [KusSchedule] (the attributes of a schedule document): hours by day
 * index as [start, end) minute ranges, the time zone and the holidays; unknown keys are skipped.
 */
class KusScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusSchedule>() {
  /**
   * Order matters: selectName returns these positions, which the branches in fromJson number 0 to
   * 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "hours", "timezone", "holidays", "rawJson")

  /**
   * One String adapter serves id, name and timezone.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Integer type is used because generic lists hold objects. A non-integral number in
   * the hours fails to parse.
   */
  private val nullableHoursAdapter: JsonAdapter<Map<String, List<List<Int>>>?> = moshi.adapter(
      Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType))), emptySet(), "hours")

  private val nullableHolidaysAdapter: JsonAdapter<List<KusSchedule.KusHoliday>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, KusSchedule.KusHoliday::class.java), emptySet(), "holidays")

  /**
   * Accepts any JSON value, read as maps, lists, strings, doubles or booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "rawJson")

  override fun toString(): String = "GeneratedJsonAdapter(KusSchedule)"

  override fun fromJson(reader: JsonReader): KusSchedule {
    var id: String? = null
    var name: String? = null
    var hours: Map<String, List<List<Int>>>? = null
    var timezone: String? = null
    var holidays: List<KusSchedule.KusHoliday>? = null
    var rawJson: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> hours = nullableHoursAdapter.fromJson(reader)
        3 -> timezone = nullableStringAdapter.fromJson(reader)
        4 -> holidays = nullableHolidaysAdapter.fromJson(reader)
        5 -> rawJson = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A later duplicate key overwrites the earlier value, and the hour and holiday lists are
    // passed through as read.
    return KusSchedule(id = id, name = name, hours = hours, timezone = timezone, holidays = holidays, rawJson = rawJson)
  }

  /**
   * A null schedule is rejected outright and is not written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: KusSchedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("hours")
    nullableHoursAdapter.toJson(writer, value_.hours)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("holidays")
    nullableHolidaysAdapter.toJson(writer, value_.holidays)
    writer.name("rawJson")
    nullableAnyAdapter.toJson(writer, value_.rawJson)
    writer.endObject()
  }
}
