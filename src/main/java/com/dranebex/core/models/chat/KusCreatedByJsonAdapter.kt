/*
 * Converts KusCreatedBy to and from a JSON object with the keys "type" and "data", both handled by
 * one nullable string adapter. fromJson records in a bit mask whether "type" appeared. If it did,
 * the primary constructor is called; otherwise a constructor found by reflection receives the
 * mask, so the class's own default fills "type". That constructor is looked up once and then
 * cached in constructorRef.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

public class KusCreatedByJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KusCreatedBy>() {
  /**
   * Index order here is what selectName returns, so 0 means "type" and 1 means "data"; reordering
   * the names breaks the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<KusCreatedBy>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("KusCreatedBy").append(')') }

  override fun fromJson(reader: JsonReader): KusCreatedBy {
    var type: String? = null
    var data: String? = null
    reader.beginObject()
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }

        1 -> data = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFE is -1 with only bit 0 cleared, meaning "type" was seen; with no "type" key the
    // mask stays -1 and the else branch runs.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return KusCreatedBy(
        type = type,
        data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // Two racing threads may both do the lookup, and either result may be stored; the volatile
      // field makes a stored value visible to other threads.
      if (localConstructor == null) {
        localConstructor =
            KusCreatedBy::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        type,
        data,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: KusCreatedBy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
