/*
 * Reads and writes KusObjectBaseModel as a JSON object keyed "data" and "included", handing each
 * value to Moshi adapters for KusModel and List<KusModel>. fromJson records in a bit mask whether
 * "included" appeared. If it did, the primary constructor is called directly; if not, the
 * synthetic defaults constructor is found by reflection once, cached in a volatile field, and
 * given the mask so Kotlin applies the null default. toJson names both keys; under the writer's
 * default serializeNulls=false a null value is dropped together with its key.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusObjectBaseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusObjectBaseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

  private val nullableKusModelAdapter: JsonAdapter<KusModel?> = moshi.adapter(KusModel::class.java,
      emptySet(), "data")

  private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KusModel::class.java), emptySet(),
      "included")

  @Volatile
  private var constructorRef: Constructor<KusObjectBaseModel>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("KusObjectBaseModel").append(')')
    }

  override fun fromJson(reader: JsonReader): KusObjectBaseModel {
    var data: KusModel? = null
    var included: List<KusModel>? = null
    // All bits set means every defaulted parameter is still missing; bit 1 (0x2) stands for
    // included, the only parameter with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // Needs no mask bit because data has no default; an absent key simply leaves it null.
          data = nullableKusModelAdapter.fromJson(reader)
        }
        1 -> {
          included = nullableListOfKusModelAdapter.fromJson(reader)
          // Clears bit 1 even when the JSON value was null, so -1 becomes 0xfffffffd.
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Holds only when "included" was read, so the parsed value, null or not, goes straight to the
    // constructor.
    if (mask0 == 0xfffffffd.toInt()) {
      return KusObjectBaseModel(
        data = data,
        included = included
      )
    }
    @Suppress("UNCHECKED_CAST")
    var localConstructor = constructorRef
    if (localConstructor == null) {
      localConstructor = KusObjectBaseModel::class.java.getDeclaredConstructor(
          KusModel::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // The set bit makes the defaults constructor use null for included; the trailing null fills
    // the marker slot.
    return localConstructor.newInstance(
      data,
      included,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusObjectBaseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableKusModelAdapter.toJson(writer, value_.data)
    writer.name("included")
    nullableListOfKusModelAdapter.toJson(writer, value_.included)
    writer.endObject()
  }
}
