/*
 * Converts read receipts to and from JSON objects with a single eventType key, keeping the default
 * event type when the key is absent. A bitmask tracks whether eventType was read. When it was, the
 * constructor is called directly; otherwise the cached synthetic defaults constructor is invoked
 * reflectively with the mask.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusReadReceiptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusReadReceipt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventType")

  @Volatile
  private var constructorRef: Constructor<KusReadReceipt>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("KusReadReceipt").append(')') }

  override fun fromJson(reader: JsonReader): KusReadReceipt {
    // Stays null if the key is missing; the mask then tells the defaults constructor to substitute
    // "read".
    var eventType: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
              "eventType", reader)
          // Clearing bit 0 turns -1 into -2, which records that eventType came from the input.
          mask0 = mask0.and(0xfffffffe.toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"eventType":"typing"} yields mask -2 and a direct call; {} or an object with only
    // unknown keys keeps -1 and takes the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KusReadReceipt(
          eventType = eventType ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<KusReadReceipt> = this.constructorRef ?:
          KusReadReceipt::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A null eventType passes through unchanged, because the set mask bit makes the constructor
      // ignore it and use the default.
      return localConstructor.newInstance(
          eventType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusReadReceipt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    stringAdapter.toJson(writer, value_.eventType)
    writer.endObject()
  }
}
