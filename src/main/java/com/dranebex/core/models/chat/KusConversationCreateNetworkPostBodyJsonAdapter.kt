/*
 * Reads and writes KusConversationCreateNetworkPostBody as JSON. fromJson records in a bit mask
 * which of the defaulted properties appeared. If all of them did, it calls the constructor
 * directly. Otherwise it calls a defaults-aware constructor that it finds by reflection and caches
 * in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class KusConversationCreateNetworkPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusConversationCreateNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "assistant", "brand",
      "custom")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assistant")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "custom")

  /**
   * Volatile so that a constructor stored by one thread is seen by others; two threads racing here
   * may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<KusConversationCreateNetworkPostBody>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("KusConversationCreateNetworkPostBody").append(')')
  }

  override fun fromJson(reader: JsonReader): KusConversationCreateNetworkPostBody {
    var title: String? = null
    var assistant: String? = null
    var brand: String? = null
    var custom: Map<String, Any>? = null

    reader.beginObject()
    // All bits start set; bits 1, 2 and 3 belong to assistant, brand and custom, and each is
    // cleared when its key is read, whatever the value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // A title that decodes to null is rejected here; a title that never appears is rejected
          // after the loop by missingProperty.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }

        1 -> {
          assistant = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          custom = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 are all cleared. Example: a body with only title and brand
    // clears just bit 2, giving 0xfffffffb. That sends it down the reflective path, where
    // assistant and custom get their null defaults.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KusConversationCreateNetworkPostBody(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          assistant = assistant,
          brand = brand,
          custom = custom
      )
    }
    val localConstructorRef = constructorRef
        ?: KusConversationCreateNetworkPostBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is passed so that properties whose bits are still set take their declared defaults;
    // the final null fills the marker slot.
    return localConstructorRef.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        assistant,
        brand,
        custom,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: KusConversationCreateNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("assistant")
    nullableStringAdapter.toJson(writer, value_.assistant)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("custom")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.custom)
    writer.endObject()
  }
}
