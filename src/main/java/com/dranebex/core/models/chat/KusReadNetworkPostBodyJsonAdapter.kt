/*
 * Converts the read-flag post body to and from JSON, keeping the class's default of true when the
 * read key is missing. While parsing, a bitmask records which defaulted parameters were seen. If
 * all were seen, the constructor is called directly; otherwise the Kotlin synthetic defaults
 * constructor is looked up by reflection, cached, and invoked with the mask.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

class KusReadNetworkPostBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KusReadNetworkPostBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("read")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "read")

  @Volatile
  private var constructorRef: Constructor<KusReadNetworkPostBody>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("KusReadNetworkPostBody").append(')') }

  override fun fromJson(reader: JsonReader): KusReadNetworkPostBody {
    var read: Boolean? = false
    // Bit 0 stands for read, and a set bit tells the defaults constructor to apply the default;
    // starting at -1 marks every parameter as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          read = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read",
              reader)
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
    // Example: {"read":false} clears bit 0, giving -2 and the direct path; {} leaves -1, so the
    // reflective path runs and read becomes true despite the false placeholder.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return KusReadNetworkPostBody(
          read = read!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<KusReadNetworkPostBody> = this.constructorRef ?:
          KusReadNetworkPostBody::class.java.getDeclaredConstructor(Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored after the first lookup so later parses skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter that sets the synthetic constructor's
      // signature apart.
      return localConstructor.newInstance(
          read,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: KusReadNetworkPostBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("read")
    booleanAdapter.toJson(writer, value_.read)
    writer.endObject()
  }
}
