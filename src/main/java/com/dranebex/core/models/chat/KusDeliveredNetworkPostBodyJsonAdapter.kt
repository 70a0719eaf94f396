/*
 * Converts KusDeliveredNetworkPostBody to and from a JSON object whose only key is the boolean
 * "delivered". fromJson records in a bit mask whether that key appeared. If it did, the primary
 * constructor is called directly. If not, it reflectively calls the defaults-aware constructor,
 * which is cached in a volatile field, and passes the mask. toJson always writes the key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusDeliveredNetworkPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusDeliveredNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivered")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "delivered")

  /**
   * Volatile lets a constructor cached by one thread be seen by others; a race can only repeat the
   * same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<KusDeliveredNetworkPostBody>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("KusDeliveredNetworkPostBody").append(')')
  }

  override fun fromJson(reader: JsonReader): KusDeliveredNetworkPostBody {
    reader.beginObject()
    var delivered: Boolean? = false
    // Starts with all bits set (-1), meaning every defaulted parameter is still unset.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          delivered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delivered", "delivered",
                reader)
          // Clears bit 0 once "delivered" is read, so -1 (0xffffffff) becomes 0xfffffffe.
          mask0 = mask0 and (1 shl 0).inv()
        }
      }
    }
    reader.endObject()
    // Matching 0xfffffffe means "delivered" was present, so its value is non-null and the direct
    // constructor applies.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, let's create the instance
      return KusDeliveredNetworkPostBody(
        delivered = delivered!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<KusDeliveredNetworkPostBody> =
          constructorRef ?:
          KusDeliveredNetworkPostBody::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      return localConstructor.newInstance(
          delivered,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusDeliveredNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivered")
    booleanAdapter.toJson(writer, value_.delivered)
    writer.endObject()
  }
}
