/*
 * Reads and writes KusConversationCsat as JSON. Only submittedAt has a default, so only bit 2 of
 * mask0 is tracked. When the submittedAt key is missing, construction goes through a reflective
 * defaults-aware constructor cached in constructorRef. toJson writes id, status and submittedAt in
 * that order.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusConversationCsatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationCsat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "submittedAt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableKusCsatStatusAdapter: JsonAdapter<KusCsatStatus?> =
      moshi.adapter(KusCsatStatus::class.java, emptySet(), "status")

  /**
   * Requested with a KusOptionalDate annotation instance, so Moshi supplies whatever adapter is
   * registered for that qualifier on Long?.
   */
  private val nullableLongAtKusOptionalDateAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, setOf(KusOptionalDate()),
      "submittedAt")

  @Volatile
  private var constructorRef: Constructor<KusConversationCsat>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("KusConversationCsat").append(')')
  }

  override fun fromJson(reader: JsonReader): KusConversationCsat {
    var id: String? = null
    var status: KusCsatStatus? = null
    // Starts null rather than 0L; the 0L default applies only through the mask, when the key never
    // appears.
    var submittedAt: Long? = null

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableKusCsatStatusAdapter.fromJson(reader)
        2 -> {
          submittedAt = nullableLongAtKusOptionalDateAdapter.fromJson(reader)
          // Clearing bit 2 records that the key was seen even when the adapter yields null, so a
          // present null stays null instead of becoming 0L.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a"} leaves mask0 at -1 rather than 0xfffffffb. The reflective path then runs
    // with bit 2 set, and submittedAt becomes 0L.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KusConversationCsat(
          id = id,
          status = status,
          submittedAt = submittedAt
      )
    }
    // Looks up the constructor that takes the three properties, an Int mask and the marker; this
    // happens once per adapter unless two threads race.
    val localConstructorRef = constructorRef ?:
        KusConversationCsat::class.java.getDeclaredConstructor(String::class.java,
        KusCsatStatus::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        id,
        status,
        submittedAt,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusConversationCsat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("status")
    nullableKusCsatStatusAdapter.toJson(writer, value_.status)
    writer.name("submittedAt")
    nullableLongAtKusOptionalDateAdapter.toJson(writer, value_.submittedAt)
    writer.endObject()
  }
}
